package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ILegacyRoundedRectangle;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A rectangle with rounded corners. Each corner is a quarter of an ellipse whose radii are the
 * corner radius, or half the width or height where that is less. The outline runs
 * counter-clockwise from angle 0 (the positive x axis) of the corner with the greatest x and y;
 * each corner gets 19 points, one every 5 degrees (72 for a full turn), the straight sides join
 * them, and the first point closes it.
 */
final class RoundedRectangle extends AbstractBoundedGeometry implements ILegacyRoundedRectangle
{
    private final double m_radius;

    /**
     * @param spatialInfo spatial info of the rounded rectangle.
     * @param corner one corner of the bounding rectangle.
     * @param oppositeCorner the opposite corner.
     * @param radius radius of the corners.
     */
    RoundedRectangle(final SpatialInfo spatialInfo, final DirectPosition corner, final DirectPosition oppositeCorner, final double radius)
    {
        super(spatialInfo, corner, oppositeCorner);
        m_radius = radius;
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.ROUNDED_RECTANGLE;
    }

    @Override
    public IMultiPolygon asMultiPolygon()
    {
        final double radiusX = Math.min(m_radius, (m_maxX - m_minX) / 2);
        final double radiusY = Math.min(m_radius, (m_maxY - m_minY) / 2);
        // Corner centres, counter-clockwise from the corner with the greatest x and y.
        final double[] centerX = {m_maxX - radiusX, m_minX + radiusX, m_minX + radiusX, m_maxX - radiusX};
        final double[] centerY = {m_maxY - radiusY, m_maxY - radiusY, m_minY + radiusY, m_minY + radiusY};
        final DirectPositionArray ring = new DirectPositionArray();
        for (int corner = 0; corner < centerX.length; corner++)
        {
            addEllipsePositions(ring, centerX[corner], centerY[corner], radiusX, radiusY, corner * 90, STEP_ANGLE, POINTS_PER_TURN / 4 + 1);
        }
        return toMultiPolygon(ring);
    }
}
