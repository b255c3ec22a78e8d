/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * An error raised by the runtime or by a component's function.
 */
public class MWException extends Exception
{
    /**
     * @param message What went wrong.
     */
    public MWException(String message)
    {
        super(message);
    }
}
