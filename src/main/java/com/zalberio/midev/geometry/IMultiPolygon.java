package com.zalberio.midev.geometry;

/**
 * A feature geometry of polygons.
 */
public interface IMultiPolygon extends IFeatureGeometry, Iterable<IPolygon>
{
    /**
     * @return the number of polygons.
     */
    int getPolygonCount();
}
