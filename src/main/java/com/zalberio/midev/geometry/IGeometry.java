package com.zalberio.midev.geometry;

/**
 * Any geometry: a feature geometry or a part of one, such as a line string, ring, curve or
 * polygon.
 */
public interface IGeometry
{
    /**
     * @return the spatial info, with the coordinate system of the coordinates.
     */
    SpatialInfo getSpatialInfo();
}
