package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.ILegacyArc;
import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * An arc of an ellipse with axes along x and y, given by the ellipse's bounding rectangle and a
 * start and an end angle in degrees, counter-clockwise from the positive x axis. The arc runs
 * counter-clockwise from the start angle to the end angle; equal angles give a full turn. It gets
 * evenly spaced points no more than 5 degrees apart (73 for a full turn, both ends included).
 */
final class Arc extends AbstractBoundedGeometry implements ILegacyArc
{
    private final double m_startAngle;
    private final double m_endAngle;

    /**
     * @param spatialInfo spatial info of the arc.
     * @param corner one corner of the bounding rectangle.
     * @param oppositeCorner the opposite corner.
     * @param startAngle angle where the arc starts.
     * @param endAngle angle where the arc ends.
     */
    Arc(final SpatialInfo spatialInfo, final DirectPosition corner, final DirectPosition oppositeCorner, final double startAngle, final double endAngle)
    {
        super(spatialInfo, corner, oppositeCorner);
        m_startAngle = startAngle;
        m_endAngle = endAngle;
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.LEGACY_ARC;
    }

    @Override
    public IMultiCurve asMultiCurve()
    {
        double sweep = (m_endAngle - m_startAngle) % 360;
        if (sweep <= 0)
        {
            sweep += 360;
        }
        final int segments = (int)Math.ceil(sweep / STEP_ANGLE);
        final DirectPositionArray positions = new DirectPositionArray();
        addInscribedEllipsePositions(positions, m_startAngle, sweep / segments, segments + 1);
        return GeometryUtilities.convertToFeatureGeometry(getFactory().newLineString(positions));
    }
}
