/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * Base of a component's class: holds the <code>MWMCR</code> its functions run in.
 */
public class MWComponentInstance<T> implements Disposable
{
    protected final MWMCR fMCR;

    /**
     * @param mcr The runtime instance this object calls its functions in.
     */
    public MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    /**
     * Disposes the runtime instance.
     */
    @Override
    public void dispose()
    {
        fMCR.dispose();
    }
}
