/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder.remoting;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Serves a component instance through its remote interface over RMI.
 */
public class RemoteProxy
{
    private RemoteProxy() {}

    /**
     * Exports a proxy that implements the remote interface and hands every call to the public
     * method of the same name and parameter types on the local instance.
     * @param impl The local instance, such as a component's class.
     * @param remoteInterface The component's remote interface.
     * @param marshalOutputs Changes nothing here: outputs are plain Java values already.
     * @return The exported stub, to bind in an RMI registry.
     * @throws RemoteException The proxy can't be exported.
     */
    public static <T extends Remote> T newProxyFor(Object impl, Class<T> remoteInterface, boolean marshalOutputs)
        throws RemoteException
    {
        T proxy = remoteInterface.cast(Proxy.newProxyInstance(remoteInterface.getClassLoader(),
            new Class<?>[] { remoteInterface }, (self, method, args) -> {
                try {
                    return impl.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(impl, args);
                } catch (InvocationTargetException e) {
                    throw new RemoteException(e.getCause().getMessage(), e.getCause());
                }
            }));
        return remoteInterface.cast(UnicastRemoteObject.exportObject(proxy, 0));
    }
}
