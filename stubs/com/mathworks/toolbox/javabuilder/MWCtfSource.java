/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.IOException;
import java.io.InputStream;

/**
 * Where a component's archive <code>&lt;component&gt;.ctf</code> is read from.
 */
public interface MWCtfSource
{
    /**
     * Opens the archive of the named component.
     * @param componentName Name of the component.
     * @return The archive's bytes.
     * @throws IOException The archive can't be found or read.
     */
    InputStream open(String componentName) throws IOException;
}
