/*
 * Runs each function of the component through Asset_Allocation_2 on small inputs whose weights can
 * be worked out by hand. It also covers the command-line entry point, the two ways of locating the
 * archive, disposal and error reporting. setUp gives each test a fresh instance and tearDown
 * disposes it. The remote test shares assertWeights and sSigma.
 */
package Asset_Allocation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the jobs of the <code>Asset_Allocation</code> component through
 * <code>Asset_Allocation_2</code>, with weights worked out by hand.
 */
public class Asset_Allocation_2Test
{
    /**
     * Covariance of two uncorrelated assets of variances 1 and 4.
     */
    static final double[][] sSigma = { { 1, 0 }, { 0, 4 } };

    /**
     * Returns of two uncorrelated assets: means 1 and 0, variances 4/3 and 16/3.
     */
    private static final double[][] sReturns = { { 2, 2 }, { 0, 2 }, { 2, -2 }, { 0, -2 } };

    /**
     * Weights of sReturns at risk aversion 3: minimum variance, mean-variance, reciprocal
     * volatility and diversification ratio.
     */
    private static final double[][] sWeights = { { 0.8, 0.85, 2.0 / 3, 2.0 / 3 }, { 0.2, 0.15, 1.0 / 3, 1.0 / 3 } };

    /**
     * Gives each test a fresh folder for the CSV file and the extracted archive.
     */
    @Rule
    public TemporaryFolder fTemporary = new TemporaryFolder();

    private Asset_Allocation_2 fComponent;

    @Before
    public void setUp() throws MWException
    {
        fComponent = new Asset_Allocation_2();
    }

    @After
    public void tearDown()
    {
        fComponent.dispose();
    }

    /**
     * Checks weights to full precision.
     */
    static void assertWeights(double[][] expected, Object actual)
    {
        // The output must be a double matrix with one row per asset, matching the expected values
        // within 1e-12.
        double[][] weights = (double[][]) actual;
        assertEquals(expected.length, weights.length);
        for (int i = 0; i < expected.length; i++) {
            assertArrayEquals(expected[i], weights[i], 1e-12);
        }
    }

    @Test
    public void minimumVariance() throws MWException
    {
        // Variances 1 and 4 give weights proportional to 1 and 1/4, which sum to 1.25, so the
        // weights are 0.8 and 0.2.
        assertWeights(new double[][] { { 0.8 }, { 0.2 } }, fComponent.Minimum_Variance_Portfolio(1, sSigma, 1)[0]);
    }

    @Test
    public void meanVariance() throws MWException
    {
        // The expected weights sum to 1, and they differ by 0.1, the gap between the two means.
        Object[] lhs = fComponent.Mean_Variance_Portfolio(1, new double[] { 0.1, 0.2 }, new double[][] { { 1, 0 }, { 0, 1 } }, 1, 1);
        assertWeights(new double[][] { { 0.45 }, { 0.55 } }, lhs[0]);
    }

    @Test
    public void reciprocalVolatility() throws MWException
    {
        Object[] lhs = new Object[1];
        // Volatilities 1 and 3 give reciprocals 1 and 1/3, which normalise to 0.75 and 0.25.
        fComponent.Reciprocal_volatility_Portfolio(lhs, new Object[] { new double[] { 1, 3 }, 1 });
        assertWeights(new double[][] { { 0.75 }, { 0.25 } }, lhs[0]);
    }

    @Test
    public void diversificationRatio() throws MWException
    {
        // Arrays.asList gives a fixed-size list that still allows set, so it can receive the
        // output in place.
        List<Object> lhs = Arrays.asList(new Object[1]);
        // With volatilities 1 and 2, the weights are proportional to 1 and 1/2, which gives 2/3
        // and 1/3.
        fComponent.Diversification_Ratio_Portfolio(lhs, Arrays.asList(sSigma, new double[] { 1, 2 }, 1));
        assertWeights(new double[][] { { 2.0 / 3 }, { 1.0 / 3 } }, lhs.get(0));
    }

    @Test
    public void assetArrangement() throws MWException
    {
        Object[] lhs = new Object[1];
        // For the first column, variances 4/3 and 16/3 give a 4 to 1 ratio, so 0.8 and 0.2. For
        // the last two columns, volatilities in a 1 to 2 ratio give 2/3 and 1/3.
        fComponent.asset_arrangement(lhs, new Object[] { sReturns, 3 });
        assertWeights(sWeights, lhs[0]);
    }

    @Test
    public void mainPrintsWeightsOfCsvFile() throws Exception
    {
        File csv = fTemporary.newFile("returns.csv");
        Files.write(csv.toPath(), "2,2\n0,2\n2,-2\n0,-2\n".getBytes("UTF-8"));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // The finally block restores System.out even if main throws.
        System.setOut(new PrintStream(printed, true));
        try {
            Asset_Allocation_2.main(new String[] { csv.getPath(), "3" });
        } finally {
            System.setOut(out);
        }
        String text = printed.toString("UTF-8");
        assertTrue(text, text.contains("MinimumVariance  MeanVariance  ReciprocalVolatility  DiversificationRatio"));
        // The pattern allows any number of printed digits, so for example 0.8000 and 0.6667 both
        // match.
        assertTrue(text, text.matches("(?s).*0\\.80+ +0\\.850* +0\\.66+7 +0\\.66+7\\s+0\\.20+ +0\\.150* +0\\.33+ +0\\.33+\\s*"));
    }

    @Test
    public void pathToCtfReadsArchiveInThatFolder() throws Exception
    {
        File folder = fTemporary.newFolder();
        // The folder holds a copy of the archive that sits beside Asset_AllocationMCRFactory.
        Files.copy(Asset_AllocationMCRFactory.class.getResourceAsStream("Asset_Allocation.ctf"),
                   new File(folder, "Asset_Allocation.ctf").toPath());
        Asset_Allocation_2 component = new Asset_Allocation_2(folder.getPath());
        try {
            assertWeights(new double[][] { { 0.8 }, { 0.2 } }, component.Minimum_Variance_Portfolio(1, sSigma, 1)[0]);
        } finally {
            component.dispose();
        }
    }

    @Test
    public void optionsWithOnlyExtractLocationReadArchiveBesideClass() throws Exception
    {
        File folder = fTemporary.newFolder();
        // No archive source is given, yet the test expects the archive beside the class to be read
        // and then extracted into this folder.
        Asset_Allocation_2 component = new Asset_Allocation_2(new MWComponentOptions(new MWCtfExtractLocation(folder.getPath())));
        try {
            assertWeights(new double[][] { { 0.8 }, { 0.2 } }, component.Minimum_Variance_Portfolio(1, sSigma, 1)[0]);
            assertTrue(new File(folder, "Minimum_Variance_Portfolio.m").isFile());
        } finally {
            component.dispose();
        }
    }

    @Test
    public void disposeAllInstancesDisposesEveryLiveInstance() throws MWException
    {
        Asset_Allocation_2 second = new Asset_Allocation_2();
        Asset_Allocation_2.disposeAllInstances();
        assertThrows(MWException.class, () -> fComponent.Minimum_Variance_Portfolio(1, sSigma, 1));
        assertThrows(MWException.class, () -> second.Minimum_Variance_Portfolio(1, sSigma, 1));
    }

    @Test
    public void badCallsThrowMWException()
    {
        // In turn these calls pass four inputs, ask for two outputs, and name a missing file,
        // which must then appear in the error message.
        assertThrows(MWException.class, () -> fComponent.Minimum_Variance_Portfolio(1, sSigma, 1, 2));
        assertThrows(MWException.class, () -> fComponent.Minimum_Variance_Portfolio(2, sSigma, 1));
        MWException missing = assertThrows(MWException.class, () -> fComponent.asset_arrangement(1, "no_such_returns.csv", 3));
        assertTrue(missing.getMessage(), missing.getMessage().contains("no_such_returns.csv"));
    }
}
