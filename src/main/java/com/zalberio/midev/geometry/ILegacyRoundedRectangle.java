package com.zalberio.midev.geometry;

/**
 * A rectangle with rounded corners.
 */
public interface ILegacyRoundedRectangle extends IFeatureGeometry
{
    /**
     * @return the outline as a multi-polygon of one polygon.
     */
    IMultiPolygon asMultiPolygon();
}
