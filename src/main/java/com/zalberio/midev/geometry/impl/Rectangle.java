package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IRectangle;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A rectangle with sides along the axes. Its outline runs counter-clockwise from the corner with
 * the least x and y.
 */
final class Rectangle extends AbstractBoundedGeometry implements IRectangle
{
    /**
     * @param spatialInfo spatial info of the rectangle.
     * @param corner one corner.
     * @param oppositeCorner the opposite corner.
     */
    Rectangle(final SpatialInfo spatialInfo, final DirectPosition corner, final DirectPosition oppositeCorner)
    {
        super(spatialInfo, corner, oppositeCorner);
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.RECTANGLE;
    }

    @Override
    public IMultiPolygon asMultiPolygon()
    {
        final DirectPositionArray ring = new DirectPositionArray();
        ring.add(m_minX, m_minY);
        ring.add(m_maxX, m_minY);
        ring.add(m_maxX, m_maxY);
        ring.add(m_minX, m_maxY);
        return toMultiPolygon(ring);
    }
}
