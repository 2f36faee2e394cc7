package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.Collections;

/**
 * Base of the shapes given by a bounding rectangle: rectangle, rounded rectangle, ellipse and
 * arc. Angles are in degrees, counter-clockwise from the positive x axis; an ellipse's full turn
 * gets {@link #POINTS_PER_TURN} points.
 */
abstract class AbstractBoundedGeometry extends AbstractGeometry implements IFeatureGeometry
{
    /**
     * Points on a full turn of an ellipse: one every 5 degrees.
     */
    static final int POINTS_PER_TURN = 72;
    /**
     * Degrees between two points on an ellipse.
     */
    static final double STEP_ANGLE = 360.0 / POINTS_PER_TURN;

    final double m_minX;
    final double m_minY;
    final double m_maxX;
    final double m_maxY;

    /**
     * @param spatialInfo spatial info of the shape.
     * @param corner one corner of the bounding rectangle.
     * @param oppositeCorner the opposite corner.
     */
    AbstractBoundedGeometry(final SpatialInfo spatialInfo, final DirectPosition corner, final DirectPosition oppositeCorner)
    {
        super(spatialInfo);
        m_minX = Math.min(corner.getX(), oppositeCorner.getX());
        m_minY = Math.min(corner.getY(), oppositeCorner.getY());
        m_maxX = Math.max(corner.getX(), oppositeCorner.getX());
        m_maxY = Math.max(corner.getY(), oppositeCorner.getY());
    }

    /**
     * Adds positions on an ellipse.
     * @param positions where the positions are added.
     * @param centerX x of the ellipse's centre.
     * @param centerY y of the ellipse's centre.
     * @param radiusX radius along x.
     * @param radiusY radius along y.
     * @param startAngle angle of the first position.
     * @param stepAngle angle between two positions.
     * @param count number of positions.
     */
    static void addEllipsePositions(final DirectPositionArray positions, final double centerX, final double centerY,
        final double radiusX, final double radiusY, final double startAngle, final double stepAngle, final int count)
    {
        for (int i = 0; i < count; i++)
        {
            final double angle = Math.toRadians(startAngle + i * stepAngle);
            positions.add(centerX + radiusX * Math.cos(angle), centerY + radiusY * Math.sin(angle));
        }
    }

    /**
     * Adds positions on the ellipse that fills the bounding rectangle.
     * @param positions where the positions are added.
     * @param startAngle angle of the first position.
     * @param stepAngle angle between two positions.
     * @param count number of positions.
     */
    void addInscribedEllipsePositions(final DirectPositionArray positions, final double startAngle, final double stepAngle, final int count)
    {
        addEllipsePositions(positions, (m_minX + m_maxX) / 2, (m_minY + m_maxY) / 2, (m_maxX - m_minX) / 2, (m_maxY - m_minY) / 2,
            startAngle, stepAngle, count);
    }

    /**
     * Closes a ring by repeating its first position and makes it a polygon.
     * @param ring positions of the exterior ring, not yet closed.
     * @return a multi-polygon of one polygon with that exterior ring and no holes.
     */
    IMultiPolygon toMultiPolygon(final DirectPositionArray ring)
    {
        ring.add(ring.getDirectPosition(0, new DirectPosition()));
        final GeometryFactory factory = getFactory();
        return GeometryUtilities.convertToFeatureGeometry(
            factory.newPolygon(factory.newRing(factory.newLineString(ring)), Collections.<IRing>emptyList()));
    }
}
