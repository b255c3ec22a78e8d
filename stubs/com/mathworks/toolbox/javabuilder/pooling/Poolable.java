/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder.pooling;

import java.rmi.Remote;

/**
 * Marks a component's remote interface.
 */
public interface Poolable extends Remote
{
}
