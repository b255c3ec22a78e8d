/*
 * Declares the remote, poolable form of the component's five functions, which mirrors the
 * nargout-plus-varargs calls in Asset_Allocation_2 but throws RemoteException.
 */
package Asset_Allocation;

import com.mathworks.toolbox.javabuilder.pooling.Poolable;

import java.rmi.RemoteException;

/**
 * <code>Asset_AllocationRemote</code> is the remote interface of the
 * <code>Asset_Allocation</code> component.
 */

public interface Asset_AllocationRemote extends Poolable
{
    /**
     * The returned array has nargout entries, and rhs carries the inputs in call order.
     */
    public Object[] asset_arrangement(int nargout, Object... rhs) throws RemoteException;

    public Object[] Diversification_Ratio_Portfolio(int nargout, Object... rhs) throws RemoteException;

    public Object[] Mean_Variance_Portfolio(int nargout, Object... rhs) throws RemoteException;

    public Object[] Minimum_Variance_Portfolio(int nargout, Object... rhs) throws RemoteException;

    public Object[] Reciprocal_volatility_Portfolio(int nargout, Object... rhs) throws RemoteException;

    /**
     * Ends the remote instance's use of the component.
     */
    public void dispose() throws RemoteException;
    
}
