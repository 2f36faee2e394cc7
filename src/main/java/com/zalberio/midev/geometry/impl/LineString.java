package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A line string.
 */
final class LineString extends AbstractGeometry implements ILineString
{
    private final DirectPositionArray m_controlPoints;

    /**
     * @param spatialInfo spatial info of the line string.
     * @param controlPoints control points, held as they are.
     */
    LineString(final SpatialInfo spatialInfo, final DirectPositionArray controlPoints)
    {
        super(spatialInfo);
        m_controlPoints = controlPoints;
    }

    @Override
    public DirectPositionArray getControlPoints()
    {
        return m_controlPoints;
    }
}
