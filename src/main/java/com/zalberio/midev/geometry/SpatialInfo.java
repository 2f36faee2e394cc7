package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;

/**
 * What every geometry carries besides its coordinates: the coordinate system they are in.
 */
public final class SpatialInfo
{
    private final CoordSys m_coordSys;

    /**
     * Creates spatial info.
     * @param coordSys coordinate system of the coordinates.
     */
    private SpatialInfo(final CoordSys coordSys)
    {
        m_coordSys = coordSys;
    }

    /**
     * Creates spatial info for a coordinate system.
     * @param coordSys coordinate system of the coordinates.
     * @return the spatial info.
     */
    public static SpatialInfo create(final CoordSys coordSys)
    {
        return new SpatialInfo(coordSys);
    }

    /**
     * @return the coordinate system of the coordinates.
     */
    public CoordSys getCoordSys()
    {
        return m_coordSys;
    }
}
