package Asset_Allocation;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The <code>Asset_Allocation_2</code> class wraps the MATLAB functions of the
 * <code>Asset_Allocation</code> component.
 * 
 * @see com.mathworks.toolbox.javabuilder.MWCtfDirectorySource
 * @see com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource
 */

public class Asset_Allocation_2 extends MWComponentInstance<Asset_Allocation_2>
{
    /**
     * Tracks all live instances of this class so that
     * <code>disposeAllInstances</code> can dispose them.
     */
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    
    /**
     * Maintains information used in calling the <code>asset_arrangement</code> MATLAB function.
     */
    private static final MWFunctionSignature sAsset_arrangementSignature =
        new MWFunctionSignature(/* max outputs = */  1,
                                /* has varargout = */  false,
                                /* function name = */ "asset_arrangement",
                                /* max inputs = */    2,
                                /* has varargin = */   false);
                                
    /**
     * Maintains information used in calling the <code>Diversification_Ratio_Portfolio</code> MATLAB function.
     */
    private static final MWFunctionSignature sDiversification_Ratio_PortfolioSignature =
        new MWFunctionSignature(/* max outputs = */  1,
                                /* has varargout = */  false,
                                /* function name = */ "Diversification_Ratio_Portfolio",
                                /* max inputs = */    3,
                                /* has varargin = */   false);
                                
    /**
     * Maintains information used in calling the <code>Mean_Variance_Portfolio</code> MATLAB function.
     */
    private static final MWFunctionSignature sMean_Variance_PortfolioSignature =
        new MWFunctionSignature(/* max outputs = */  1,
                                /* has varargout = */  false,
                                /* function name = */ "Mean_Variance_Portfolio",
                                /* max inputs = */    4,
                                /* has varargin = */   false);
                                
    /**
     * Maintains information used in calling the <code>Minimum_Variance_Portfolio</code> MATLAB function.
     */
    private static final MWFunctionSignature sMinimum_Variance_PortfolioSignature =
        new MWFunctionSignature(/* max outputs = */  1,
                                /* has varargout = */  false,
                                /* function name = */ "Minimum_Variance_Portfolio",
                                /* max inputs = */    2,
                                /* has varargin = */   false);
                                
    /**
     * Maintains information used in calling the <code>Reciprocal_volatility_Portfolio</code> MATLAB function.
     */
    private static final MWFunctionSignature sReciprocal_volatility_PortfolioSignature =
        new MWFunctionSignature(/* max outputs = */  1,
                                /* has varargout = */  false,
                                /* function name = */ "Reciprocal_volatility_Portfolio",
                                /* max inputs = */    2,
                                /* has varargin = */   false);
                                
    
    /**
     * Internal constructor used by the public constructors.
     */
    private Asset_Allocation_2(MWMCR mcr) throws MWException
    {
        // Java requires super(mcr) first; registration follows, so a failing base constructor
        // leaves nothing in sInstances.
        super(mcr);
        
        // Add ourselves to the list of class instances that need disposing.
        synchronized(Asset_Allocation_2.class) {
            // The class object is the lock for every access to sInstances, since HashSet is not
            // synchronized; constructors, dispose and disposeAllInstances must all use it.
            sInstances.add(this);
        }
    }

    /**
     * Constructs a new instance of the <code>Asset_Allocation</code> component
     * using the default options.
     * @throws MWException An error has occurred during the function call.
     */
    public Asset_Allocation_2() throws MWException
    {
        // Each public constructor gets its own MWMCR from the factory, and disposing one instance
        // does not touch another's.
        this(Asset_AllocationMCRFactory.newInstance());
    }
    
    /**
     * <p>Returns MWComponentOptions with the CTF source and the extraction
     * location both set to the specified path.</p>
     *
     * @param path Path to the CTF
     * @return MWComponentOptions
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        // The same path serves as both the archive directory and the extraction target.
        return new MWComponentOptions(new Object[] {
                            new MWCtfExtractLocation(path),
                            new MWCtfDirectorySource(path)});
    }

    /**
     * <p>Constructs a new instance of the <code>Asset_Allocation</code> component, using
     * the path to the CTF archive.
     * 
     * @param pathToCTF The path to the CTF
     * @throws MWException An error has occurred during the function call.
     */
    public Asset_Allocation_2(String pathToCTF) throws MWException
    {
        // These options carry a directory source, so the factory's class-loader default is not
        // applied.
        this(Asset_AllocationMCRFactory.newInstance(getPathToComponentOptions(pathToCTF)));
    }

    /**
     * Constructs a new instance of the <code>Asset_Allocation</code> component
     * using the given options.
     * @param componentOptions Component options such as CTF source and CTF
     * archive extraction location.
     * @throws MWException An error has occurred during the function call.
     */
    public Asset_Allocation_2(MWComponentOptions componentOptions) throws MWException
    {
        // Options without a CTF source get the factory's class-loader source, on a new options
        // object; componentOptions itself is not passed to setCtfSource.
        this(Asset_AllocationMCRFactory.newInstance(componentOptions));
    }

    /**
     * Frees native resources associated with this object
     */
    @Override
    public void dispose()
    {
        // Removal is in finally, so the instance leaves sInstances even if the base dispose
        // throws.
        try {
            super.dispose();
        } finally {
            // Same class lock as the constructor and disposeAllInstances.
            synchronized(Asset_Allocation_2.class) {
                sInstances.remove(this);
            }
        }
    }
      
    /**
     * Runs the <code>asset_arrangement</code> MATLAB function as the
     * component's entry point with the given arguments.
     *
     * @param args List of arguments to pass to the entry point
     */
    public static void main(String[] args) {
        try {
            // main uses a bare MWMCR rather than an Asset_Allocation_2, so it is never added to
            // sInstances.
            MWMCR mcr = Asset_AllocationMCRFactory.newInstance();
            // The command-line strings become the asset_arrangement arguments, checked against its
            // signature of at most 2 inputs and 1 output.
            mcr.runMain( sAsset_arrangementSignature, args);
            // Reached only if runMain returns normally.
            mcr.dispose();
        } catch (Throwable t) {
            // Any Throwable, errors included, is printed and not rethrown.
            t.printStackTrace();
        }
    }
    
    /**
     * Disposes all live instances of the class.
     */
    public static void disposeAllInstances()
    {
        // The lock is held for the whole loop and the clear, so no constructor or dispose on
        // another thread can change the set in between.
        synchronized(Asset_Allocation_2.class) {
            for (Disposable instance : new HashSet<Disposable>(sInstances)) {
                instance.dispose();
            }
            sInstances.clear();
        }
    }

    /**
     * Calls the <code>asset_arrangement</code> MATLAB function, which takes up to
     * 2 input arguments and returns up to 1 output argument.
     * 
     * @param lhs List that receives the function output arguments.
     * @param rhs List containing the function input arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    @SuppressWarnings("unchecked")
    public void asset_arrangement(List lhs, List rhs) throws MWException
    {
        // lhs and rhs go to invoke as given; the raw List types cause the unchecked warning.
        fMCR.invoke(lhs, rhs, sAsset_arrangementSignature);
    }
    
    /**
     * Calls the <code>asset_arrangement</code> MATLAB function, which takes up to
     * 2 input arguments and returns up to 1 output argument.
     * 
     * @param lhs Array that receives the function output arguments.
     * @param rhs Array containing the function input arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public void asset_arrangement(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList gives a fixed-size view backed by the array, so values invoke sets in the
        // list land in lhs, and adding or removing elements throws UnsupportedOperationException.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sAsset_arrangementSignature);
    }

    /**
     * Calls the <code>asset_arrangement</code> MATLAB function, which takes up to
     * 2 input arguments.
     * 
     * @param nargout Number of outputs to return.
     * @param rhs Array containing the function input arguments.
     * @return Array of length <code>nargout</code> containing the
     * function output arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] asset_arrangement(int nargout, Object... rhs) throws MWException
    {
        // One slot per requested output: nargout 0 gives an empty array, and a negative nargout
        // throws NegativeArraySizeException before invoke runs.
        Object[] lhs = new Object[nargout];
        // With no varargs given, rhs is an empty array, not null.
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sAsset_arrangementSignature), 
                    sAsset_arrangementSignature);
        // This is the same array the list view wrapped, so it holds whatever invoke wrote.
        return lhs;
    }
    
    /**
     * Calls the <code>Diversification_Ratio_Portfolio</code> MATLAB function, which takes up to
     * 3 input arguments and returns up to 1 output argument.
     * 
     * @param lhs List that receives the function output arguments.
     * @param rhs List containing the function input arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    @SuppressWarnings("unchecked")
    public void Diversification_Ratio_Portfolio(List lhs, List rhs) throws MWException
    {
        // Same pass-through as asset_arrangement; the signature allows up to 3 inputs and 1
        // output.
        fMCR.invoke(lhs, rhs, sDiversification_Ratio_PortfolioSignature);
    }
    
    /**
     * Calls the <code>Diversification_Ratio_Portfolio</code> MATLAB function, which takes up to
     * 3 input arguments and returns up to 1 output argument.
     * 
     * @param lhs Array that receives the function output arguments.
     * @param rhs Array containing the function input arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public void Diversification_Ratio_Portfolio(Object[] lhs, Object[] rhs) throws MWException
    {
        // lhs and rhs are wrapped as fixed-size views, so outputs appear in the caller's lhs
        // array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sDiversification_Ratio_PortfolioSignature);
    }

    /**
     * Calls the <code>Diversification_Ratio_Portfolio</code> MATLAB function, which takes up to
     * 3 input arguments.
     * 
     * @param nargout Number of outputs to return.
     * @param rhs Array containing the function input arguments.
     * @return Array of length <code>nargout</code> containing the
     * function output arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] Diversification_Ratio_Portfolio(int nargout, Object... rhs) throws MWException
    {
        // Sized by nargout; a negative value throws before the call.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sDiversification_Ratio_PortfolioSignature), 
                    sDiversification_Ratio_PortfolioSignature);
        return lhs;
    }
    
    /**
     * Calls the <code>Mean_Variance_Portfolio</code> MATLAB function, which takes up to
     * 4 input arguments and returns up to 1 output argument.
     * 
     * @param lhs List that receives the function output arguments.
     * @param rhs List containing the function input arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    @SuppressWarnings("unchecked")
    public void Mean_Variance_Portfolio(List lhs, List rhs) throws MWException
    {
        // Pass-through; the signature allows up to 4 inputs and 1 output.
        fMCR.invoke(lhs, rhs, sMean_Variance_PortfolioSignature);
    }
    
    /**
     * Calls the <code>Mean_Variance_Portfolio</code> MATLAB function, which takes up to
     * 4 input arguments and returns up to 1 output argument.
     * 
     * @param lhs Array that receives the function output arguments.
     * @param rhs Array containing the function input arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public void Mean_Variance_Portfolio(Object[] lhs, Object[] rhs) throws MWException
    {
        // Outputs reach the caller's lhs array through the Arrays.asList view.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sMean_Variance_PortfolioSignature);
    }

    /**
     * Calls the <code>Mean_Variance_Portfolio</code> MATLAB function, which takes up to
     * 4 input arguments.
     * 
     * @param nargout Number of outputs to return.
     * @param rhs Array containing the function input arguments.
     * @return Array of length <code>nargout</code> containing the
     * function output arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] Mean_Variance_Portfolio(int nargout, Object... rhs) throws MWException
    {
        // Sized by nargout; a negative value throws before the call.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sMean_Variance_PortfolioSignature), 
                    sMean_Variance_PortfolioSignature);
        return lhs;
    }
    
    /**
     * Calls the <code>Minimum_Variance_Portfolio</code> MATLAB function, which takes up to
     * 2 input arguments and returns up to 1 output argument.
     * 
     * @param lhs List that receives the function output arguments.
     * @param rhs List containing the function input arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    @SuppressWarnings("unchecked")
    public void Minimum_Variance_Portfolio(List lhs, List rhs) throws MWException
    {
        // Pass-through; the signature allows up to 2 inputs and 1 output.
        fMCR.invoke(lhs, rhs, sMinimum_Variance_PortfolioSignature);
    }
    
    /**
     * Calls the <code>Minimum_Variance_Portfolio</code> MATLAB function, which takes up to
     * 2 input arguments and returns up to 1 output argument.
     * 
     * @param lhs Array that receives the function output arguments.
     * @param rhs Array containing the function input arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public void Minimum_Variance_Portfolio(Object[] lhs, Object[] rhs) throws MWException
    {
        // Outputs reach the caller's lhs array through the Arrays.asList view.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sMinimum_Variance_PortfolioSignature);
    }

    /**
     * Calls the <code>Minimum_Variance_Portfolio</code> MATLAB function, which takes up to
     * 2 input arguments.
     * 
     * @param nargout Number of outputs to return.
     * @param rhs Array containing the function input arguments.
     * @return Array of length <code>nargout</code> containing the
     * function output arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] Minimum_Variance_Portfolio(int nargout, Object... rhs) throws MWException
    {
        // Sized by nargout; a negative value throws before the call.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sMinimum_Variance_PortfolioSignature), 
                    sMinimum_Variance_PortfolioSignature);
        return lhs;
    }
    
    /**
     * Calls the <code>Reciprocal_volatility_Portfolio</code> MATLAB function, which takes up to
     * 2 input arguments and returns up to 1 output argument.
     * 
     * @param lhs List that receives the function output arguments.
     * @param rhs List containing the function input arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    @SuppressWarnings("unchecked")
    public void Reciprocal_volatility_Portfolio(List lhs, List rhs) throws MWException
    {
        // Pass-through; the signature allows up to 2 inputs and 1 output.
        fMCR.invoke(lhs, rhs, sReciprocal_volatility_PortfolioSignature);
    }
    
    /**
     * Calls the <code>Reciprocal_volatility_Portfolio</code> MATLAB function, which takes up to
     * 2 input arguments and returns up to 1 output argument.
     * 
     * @param lhs Array that receives the function output arguments.
     * @param rhs Array containing the function input arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public void Reciprocal_volatility_Portfolio(Object[] lhs, Object[] rhs) throws MWException
    {
        // Outputs reach the caller's lhs array through the Arrays.asList view.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), sReciprocal_volatility_PortfolioSignature);
    }

    /**
     * Calls the <code>Reciprocal_volatility_Portfolio</code> MATLAB function, which takes up to
     * 2 input arguments.
     * 
     * @param nargout Number of outputs to return.
     * @param rhs Array containing the function input arguments.
     * @return Array of length <code>nargout</code> containing the
     * function output arguments.
     * 
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] Reciprocal_volatility_Portfolio(int nargout, Object... rhs) throws MWException
    {
        // Sized by nargout; a negative value throws before the call.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sReciprocal_volatility_PortfolioSignature), 
                    sReciprocal_volatility_PortfolioSignature);
        return lhs;
    }
}
