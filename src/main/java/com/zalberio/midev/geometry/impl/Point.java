package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A point.
 */
final class Point extends AbstractGeometry implements IPoint
{
    private final DirectPosition m_position;

    /**
     * @param spatialInfo spatial info of the point.
     * @param position position of the point, held as it is.
     */
    Point(final SpatialInfo spatialInfo, final DirectPosition position)
    {
        super(spatialInfo);
        m_position = position;
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.POINT;
    }

    @Override
    public DirectPosition getDirectPosition()
    {
        return m_position;
    }
}
