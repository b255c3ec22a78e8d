/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the component's archive from a folder.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fPath;

    /**
     * @param path The folder that holds <code>&lt;component&gt;.ctf</code>.
     */
    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }

    @Override
    public InputStream open(String componentName) throws IOException
    {
        return new FileInputStream(new File(fPath, componentName + ".ctf"));
    }
}
