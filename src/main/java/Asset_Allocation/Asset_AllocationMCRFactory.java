package Asset_Allocation;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

/**
 * <p><code>Asset_AllocationMCRFactory</code> constructs the <code>MWMCR</code> instances
 * used by the <code>Asset_Allocation</code> component.</p>
 *
 * <p>The MWComponentOptions specify where the CTF archive is read from and
 * where it is extracted. When no CTF source is given, the archive is loaded
 * through this class's class loader and extracted to the cache.</p>
 */

public class Asset_AllocationMCRFactory
{    
    /**
     * Not instantiable; use the static newInstance methods.
     */
    private Asset_AllocationMCRFactory() {}

    /**
     * Creates an <code>MWMCR</code> instance using the specified options.
     * @param options Component options such as CTF source and CTF archive
     * extraction location.
     * @return New <code>MWMCR</code> instance for the <code>Asset_Allocation</code> component.
     * @throws MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance(MWComponentOptions options) throws MWException
    {
        // Only a missing CTF source is filled in; a source or extract location the caller set is
        // kept as given.
        if (null == options.getCtfSource()) {
            // setCtfSource below is called on this new object, not on the caller's instance or on
            // the shared defaults.
            options = new MWComponentOptions(options);
            options.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        return MWMCR.newInstance(
            options, Asset_AllocationMCRFactory.class, sComponentName, 
            sComponentId, new int[]{9,1,0});
    }

    /**
     * Creates an <code>MWMCR</code> instance using default options.
     * @return New <code>MWMCR</code> instance for the <code>Asset_Allocation</code> component.
     * @throws MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance() throws MWException
    {
        // The shared defaults go through the same path, so a null check or copy there also applies
        // to them.
        return newInstance(sDefaultComponentOptions);
    }
    
    private static final String sComponentId = "Asset_Alloca_453C71DAC751D8DB910B54E276F30AF8";

    private static final String sComponentName = "Asset_Allocation";

    /**
     * Shared by every no-argument newInstance call: extract to the cache and read the archive
     * through this class's class loader.
     */
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            new Object[] { MWCtfExtractLocation.EXTRACT_TO_CACHE, new MWCtfClassLoaderSource(Asset_AllocationMCRFactory.class) });
}
