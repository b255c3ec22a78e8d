/*
 * Serves an Asset_Allocation_2 instance from an RMI registry on a free loopback port. It checks
 * that a remote call returns the same weights as a local call, and that a bad call's MWException
 * survives the remote wrapping.
 */
package Asset_Allocation;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.remoting.RemoteProxy;

import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import org.junit.Test;

/**
 * Calls the component through <code>Asset_AllocationRemote</code> over RMI on loopback.
 */
public class Asset_AllocationRemoteTest
{
    @Test
    public void remoteCallsReachLocalInstance() throws Exception
    {
        // Set before exporting, so the stubs handed out point at localhost.
        System.setProperty("java.rmi.server.hostname", "localhost");
        int port;
        // Port 0 picks a free port. The socket is closed straight away so that the registry can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Registry registry = LocateRegistry.createRegistry(port);
        try {
            registry.rebind("Asset_Allocation",
                RemoteProxy.newProxyFor(new Asset_Allocation_2(), Asset_AllocationRemote.class, true));
            Asset_AllocationRemote remote =
                (Asset_AllocationRemote) LocateRegistry.getRegistry("localhost", port).lookup("Asset_Allocation");
            Asset_Allocation_2Test.assertWeights(new double[][] { { 0.8 }, { 0.2 } },
                remote.Minimum_Variance_Portfolio(1, Asset_Allocation_2Test.sSigma, 1)[0]);
            RemoteException failure = assertThrows(RemoteException.class,
                () -> remote.Minimum_Variance_Portfolio(1, Asset_Allocation_2Test.sSigma, 1, 2));
            // RMI can wrap a server's RemoteException again, so the MWException may sit several
            // causes deep.
            Throwable cause = failure;
            while (cause != null && !(cause instanceof MWException)) {
                cause = cause.getCause();
            }
            assertTrue(String.valueOf(failure), cause instanceof MWException);
            remote.dispose();
        } finally {
            // Frees the registry's port and listener even when an assertion fails.
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }
}
