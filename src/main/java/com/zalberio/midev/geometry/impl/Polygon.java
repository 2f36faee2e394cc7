package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.Iterator;
import java.util.List;

/**
 * A polygon.
 */
final class Polygon extends AbstractGeometry implements IPolygon
{
    private final IRing m_exteriorRing;
    private final List<IRing> m_interiorRings;

    /**
     * @param spatialInfo spatial info of the polygon.
     * @param exteriorRing exterior ring.
     * @param interiorRings interior rings, held as they are.
     */
    Polygon(final SpatialInfo spatialInfo, final IRing exteriorRing, final List<IRing> interiorRings)
    {
        super(spatialInfo);
        m_exteriorRing = exteriorRing;
        m_interiorRings = interiorRings;
    }

    @Override
    public IRing getExteriorRing()
    {
        return m_exteriorRing;
    }

    @Override
    public Iterator<IRing> getInteriorRingIterator()
    {
        return m_interiorRings.iterator();
    }
}
