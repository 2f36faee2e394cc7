package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.List;

/**
 * A multi-polygon.
 */
final class MultiPolygon extends AbstractMultiGeometry<IPolygon> implements IMultiPolygon
{
    /**
     * @param spatialInfo spatial info of the multi-polygon.
     * @param members the polygons, held as they are.
     */
    MultiPolygon(final SpatialInfo spatialInfo, final List<IPolygon> members)
    {
        super(spatialInfo, members);
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.MULTI_POLYGON;
    }

    @Override
    public int getPolygonCount()
    {
        return m_members.size();
    }
}
