/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder.internal;

/**
 * The name and the input and output counts of a component's function.
 */
public class MWFunctionSignature
{
    final int fMaxOutputs;

    final boolean fHasVarargout;

    final String fName;

    final int fMaxInputs;

    final boolean fHasVarargin;

    /**
     * @param maxOutputs Most outputs the function returns.
     * @param hasVarargout Whether it returns any number beyond those.
     * @param name Name of the function.
     * @param maxInputs Most inputs the function takes.
     * @param hasVarargin Whether it takes any number beyond those.
     */
    public MWFunctionSignature(int maxOutputs, boolean hasVarargout, String name, int maxInputs, boolean hasVarargin)
    {
        fMaxOutputs = maxOutputs;
        fHasVarargout = hasVarargout;
        fName = name;
        fMaxInputs = maxInputs;
        fHasVarargin = hasVarargin;
    }
}
