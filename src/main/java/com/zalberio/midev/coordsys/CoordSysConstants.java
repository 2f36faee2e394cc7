package com.zalberio.midev.coordsys;

/**
 * Well-known coordinate systems.
 */
public final class CoordSysConstants
{
    /**
     * Longitude/latitude on the WGS84 datum, in degrees: x is the longitude and y the latitude.
     */
    public static final CoordSys longLatWGS84 = new CoordSys("WGS84 long/lat"); //$NON-NLS-1$

    /**
     * Private constructor for static class.
     */
    private CoordSysConstants()
    {
    }
}
