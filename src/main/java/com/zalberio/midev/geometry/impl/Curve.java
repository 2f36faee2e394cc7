/*
 * Curve wraps one line string and reads its start and end from that line string's control points,
 * copying each into a new DirectPosition so callers can change the result freely.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A curve along one line string.
 */
final class Curve extends AbstractGeometry implements ICurve
{
    private final ILineString m_lineString;

    /**
     * @param spatialInfo spatial info of the curve.
     * @param lineString line string the curve follows.
     */
    Curve(final SpatialInfo spatialInfo, final ILineString lineString)
    {
        super(spatialInfo);
        m_lineString = lineString;
    }

    @Override
    public DirectPosition getStartPosition()
    {
        return m_lineString.getControlPoints().getDirectPosition(0, new DirectPosition());
    }

    @Override
    public DirectPosition getEndPosition()
    {
        final DirectPositionArray points = m_lineString.getControlPoints();
        // The last index is size - 1; with no control points this is -1 and the list lookup
        // throws.
        return points.getDirectPosition(points.size() - 1, new DirectPosition());
    }

    @Override
    public ILineString asLineString()
    {
        // The same instance is returned, so GeometryFactory.newRing(curve) shares these control
        // points.
        return m_lineString;
    }
}
