/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the component's archive as a resource beside a class.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fClass;

    /**
     * @param componentClass The class the archive lies beside.
     */
    public MWCtfClassLoaderSource(Class<?> componentClass)
    {
        fClass = componentClass;
    }

    @Override
    public InputStream open(String componentName) throws IOException
    {
        InputStream archive = fClass.getResourceAsStream(componentName + ".ctf");
        if (archive == null) {
            throw new FileNotFoundException(componentName + ".ctf beside " + fClass.getName());
        }
        return archive;
    }
}
