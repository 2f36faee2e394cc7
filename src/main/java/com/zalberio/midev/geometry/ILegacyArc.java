package com.zalberio.midev.geometry;

/**
 * An arc of an ellipse.
 */
public interface ILegacyArc extends IFeatureGeometry
{
    /**
     * @return the arc as a multi-curve of one open curve.
     */
    IMultiCurve asMultiCurve();
}
