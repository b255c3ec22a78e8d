/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.File;

/**
 * The folder a component's archive is extracted to.
 */
public class MWCtfExtractLocation
{
    /**
     * A folder named after the component id under <code>java.io.tmpdir</code>.
     */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    /**
     * @param path The folder to extract to.
     */
    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }

    /**
     * @param componentId Id of the component.
     * @return The folder to extract that component to.
     */
    public File getDirectory(String componentId)
    {
        return fPath == null ? new File(System.getProperty("java.io.tmpdir"), componentId) : new File(fPath);
    }
}
