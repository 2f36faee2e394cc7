package com.zalberio.midev.geometry;

/**
 * An ellipse, given by its bounding rectangle.
 */
public interface ILegacyEllipse extends IFeatureGeometry
{
    /**
     * @return the outline as a multi-polygon of one polygon.
     */
    IMultiPolygon asMultiPolygon();
}
