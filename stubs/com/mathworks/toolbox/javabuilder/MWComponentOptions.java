/*
 * Stand-in for the MATLAB Runtime's javabuilder library: runs the component's functions in GNU Octave.
 */
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's archive is read from and extracted to.
 */
public class MWComponentOptions
{
    private MWCtfSource fCtfSource;

    private MWCtfExtractLocation fExtractLocation = MWCtfExtractLocation.EXTRACT_TO_CACHE;

    /**
     * @param options Any of an <code>MWCtfSource</code> and an <code>MWCtfExtractLocation</code>,
     * in any order.
     */
    public MWComponentOptions(Object... options)
    {
        for (Object option : options) {
            if (option instanceof MWCtfSource) {
                fCtfSource = (MWCtfSource) option;
            }
            if (option instanceof MWCtfExtractLocation) {
                fExtractLocation = (MWCtfExtractLocation) option;
            }
        }
    }

    /**
     * @param options The options to copy.
     */
    public MWComponentOptions(MWComponentOptions options)
    {
        this(options.fCtfSource, options.fExtractLocation);
    }

    /**
     * @return Where the archive is read from, or null where none was given.
     */
    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    /**
     * @param source Where the archive is read from.
     */
    public void setCtfSource(MWCtfSource source)
    {
        fCtfSource = source;
    }

    /**
     * @return Where the archive is extracted to.
     */
    public MWCtfExtractLocation getExtractLocation()
    {
        return fExtractLocation;
    }
}
