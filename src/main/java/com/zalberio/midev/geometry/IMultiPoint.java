package com.zalberio.midev.geometry;

/**
 * A feature geometry of points.
 */
public interface IMultiPoint extends IFeatureGeometry, Iterable<IPoint>
{
}
