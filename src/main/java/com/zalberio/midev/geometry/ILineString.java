package com.zalberio.midev.geometry;

import com.zalberio.midev.geometry.impl.DirectPositionArray;

/**
 * A line string: straight segments between its control points.
 */
public interface ILineString extends IGeometry
{
    /**
     * @return the control points, in order.
     */
    DirectPositionArray getControlPoints();
}
