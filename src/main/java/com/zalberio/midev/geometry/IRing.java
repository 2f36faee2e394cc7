package com.zalberio.midev.geometry;

/**
 * A closed ring, the boundary of a polygon.
 */
public interface IRing extends IGeometry
{
    /**
     * @return the ring as a line string whose first and last positions are the same.
     */
    ILineString asLineString();
}
