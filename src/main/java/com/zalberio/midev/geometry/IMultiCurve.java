package com.zalberio.midev.geometry;

/**
 * A feature geometry of curves.
 */
public interface IMultiCurve extends IFeatureGeometry, Iterable<ICurve>
{
    /**
     * @return the number of curves.
     */
    int getCurveCount();
}
