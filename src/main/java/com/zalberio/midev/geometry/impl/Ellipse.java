package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ILegacyEllipse;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * An ellipse with axes along x and y, given by its bounding rectangle. Its outline has 72 points,
 * one every 5 degrees counter-clockwise from angle 0 on the positive x axis, and then the first
 * point again.
 */
final class Ellipse extends AbstractBoundedGeometry implements ILegacyEllipse
{
    /**
     * @param spatialInfo spatial info of the ellipse.
     * @param corner one corner of the bounding rectangle.
     * @param oppositeCorner the opposite corner.
     */
    Ellipse(final SpatialInfo spatialInfo, final DirectPosition corner, final DirectPosition oppositeCorner)
    {
        super(spatialInfo, corner, oppositeCorner);
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.ELLIPSE;
    }

    @Override
    public IMultiPolygon asMultiPolygon()
    {
        final DirectPositionArray ring = new DirectPositionArray();
        addInscribedEllipsePositions(ring, 0, STEP_ANGLE, POINTS_PER_TURN);
        return toMultiPolygon(ring);
    }
}
