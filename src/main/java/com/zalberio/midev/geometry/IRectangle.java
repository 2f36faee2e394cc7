package com.zalberio.midev.geometry;

/**
 * A rectangle, given by two opposite corners.
 */
public interface IRectangle extends IFeatureGeometry
{
    /**
     * @return the outline as a multi-polygon of one polygon.
     */
    IMultiPolygon asMultiPolygon();
}
