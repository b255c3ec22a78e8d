/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A runtime instance: the extracted functions of one component, each call run in one
 * <code>octave-cli</code> process.
 */
public class MWMCR
{
    /**
     * The folder the component's archive was extracted to.
     */
    private final File fFolder;

    private volatile boolean fDisposed;

    private MWMCR(File folder)
    {
        fFolder = folder;
    }

    /**
     * Extracts the component's archive and returns a runtime instance that calls its functions.
     * @param options Where the archive is read from and extracted to.
     * @param componentClass The component's class.
     * @param componentName Name of the component and of its archive.
     * @param componentId Id of the component; names the cache folder.
     * @param version Runtime version the component was built for.
     * @return The new runtime instance.
     * @throws MWException The archive can't be found or read.
     */
    public static MWMCR newInstance(MWComponentOptions options, Class<?> componentClass, String componentName,
                                    String componentId, int[] version) throws MWException
    {
        File folder = options.getExtractLocation().getDirectory(componentId);
        try (ZipInputStream archive = new ZipInputStream(options.getCtfSource().open(componentName))) {
            Files.createDirectories(folder.toPath());
            for (ZipEntry entry; (entry = archive.getNextEntry()) != null; ) {
                Files.copy(archive, new File(folder, entry.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new MWException("Cannot read the archive " + componentName + ".ctf: " + e);
        }
        return new MWMCR(folder);
    }

    /**
     * @param rhs The function's inputs.
     * @param signature The function called.
     * @return The inputs as a list.
     */
    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Calls a function of the component in Octave.
     * @param lhs Receives the outputs; its size is the number of outputs asked for.
     * @param rhs The inputs: numbers, <code>double[]</code> rows, <code>double[][]</code> matrices
     * or strings.
     * @param signature The function called.
     * @throws MWException Too many inputs or outputs, an input of another type, a disposed instance,
     * or an error raised in the function.
     */
    @SuppressWarnings("unchecked")
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed) {
            throw new MWException("This instance of the component has been disposed");
        }
        if (rhs.size() > signature.fMaxInputs && !signature.fHasVarargin) {
            throw new MWException("Too many inputs: " + signature.fName + " takes at most " + signature.fMaxInputs);
        }
        if (lhs.size() > signature.fMaxOutputs && !signature.fHasVarargout) {
            throw new MWException("Too many outputs: " + signature.fName + " returns at most " + signature.fMaxOutputs);
        }
        List<String> inputs = new ArrayList<String>();
        for (Object input : rhs) {
            inputs.add(literal(input));
        }
        List<String> outputs = new ArrayList<String>();
        for (int i = 1; i <= lhs.size(); i++) {
            outputs.add("o" + i);
        }
        File script = null;
        File result = null;
        try {
            script = File.createTempFile("mwmcr", ".m");
            result = File.createTempFile("mwmcr", ".out");
            // The result file holds big-endian doubles: 0 and then each output, or 1 and then the
            // error message. A value is: 1 if it is text, its rows and columns, its elements by column.
            StringBuilder text = new StringBuilder("addpath(" + literal(fFolder.getPath()) + ");\n")
                .append("try\n")
                .append(outputs.isEmpty() ? "" : "[" + String.join(", ", outputs) + "] = ")
                .append(signature.fName + "(" + String.join(", ", inputs) + ");\n")
                .append("r = 0;\n");
            for (String output : outputs) {
                text.append("r = [r, ischar(" + output + ") size(" + output + ") double(" + output + "(:))'];\n");
            }
            text.append("catch e\n")
                .append("r = [1, 1 size(e.message) double(e.message)];\n")
                .append("end\n")
                .append("f = fopen(" + literal(result.getPath()) + ", 'w');\n")
                .append("fwrite(f, r, 'double', 0, 'ieee-be');\n")
                .append("fclose(f);\n");
            Files.write(script.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
            Process octave = new ProcessBuilder("octave-cli", "--no-history", script.getPath())
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
            InputStream printed = octave.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = printed.read(buffer)) > 0; ) {
                System.out.write(buffer, 0, n);
            }
            System.out.flush();
            octave.waitFor();
            try (DataInputStream in = new DataInputStream(new FileInputStream(result))) {
                if (in.readDouble() != 0) {
                    throw new MWException((String) read(in));
                }
                for (int i = 0; i < lhs.size(); i++) {
                    lhs.set(i, read(in));
                }
            }
        } catch (IOException | InterruptedException e) {
            throw new MWException("Cannot run " + signature.fName + " in octave-cli: " + e);
        } finally {
            for (File file : new File[] { script, result }) {
                if (file != null) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Calls a function as the component's entry point, with no outputs.
     * @param signature The function called.
     * @param args The command-line strings, passed as text inputs.
     * @throws MWException As <code>invoke</code> throws.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        invoke(new ArrayList<Object>(), Arrays.asList(args), signature);
    }

    /**
     * Ends this instance: later calls throw <code>MWException</code>.
     */
    public void dispose()
    {
        fDisposed = true;
    }

    /**
     * @return The input as Octave source text.
     */
    private static String literal(Object input) throws MWException
    {
        if (input instanceof Number) {
            return Double.toString(((Number) input).doubleValue()).replace("Infinity", "Inf");
        }
        if (input instanceof String) {
            return "'" + ((String) input).replace("'", "''") + "'";
        }
        if (input instanceof double[]) {
            input = new double[][] { (double[]) input };
        }
        if (input instanceof double[][]) {
            StringBuilder text = new StringBuilder("[");
            for (double[] row : (double[][]) input) {
                for (double element : row) {
                    text.append(literal(element)).append(' ');
                }
                text.append(';');
            }
            return text.append(']').toString();
        }
        throw new MWException("Unsupported input type: " + (input == null ? null : input.getClass().getName()));
    }

    /**
     * @return The next value of a result file: text as a <code>String</code>, else a
     * <code>double[][]</code>.
     */
    private static Object read(DataInputStream in) throws IOException
    {
        boolean isText = in.readDouble() != 0;
        int rows = (int) in.readDouble();
        int columns = (int) in.readDouble();
        double[][] matrix = new double[rows][columns];
        byte[] text = new byte[rows * columns];
        for (int column = 0; column < columns; column++) {
            for (int row = 0; row < rows; row++) {
                matrix[row][column] = in.readDouble();
                text[column * rows + row] = (byte) matrix[row][column];
            }
        }
        return isText ? new String(text, StandardCharsets.UTF_8) : matrix;
    }
}
