package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A ring along one line string.
 */
final class Ring extends AbstractGeometry implements IRing
{
    private final ILineString m_lineString;

    /**
     * @param spatialInfo spatial info of the ring.
     * @param lineString line string the ring follows.
     */
    Ring(final SpatialInfo spatialInfo, final ILineString lineString)
    {
        super(spatialInfo);
        m_lineString = lineString;
    }

    @Override
    public ILineString asLineString()
    {
        return m_lineString;
    }
}
