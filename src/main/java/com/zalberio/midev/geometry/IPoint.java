package com.zalberio.midev.geometry;

/**
 * A point feature geometry.
 */
public interface IPoint extends IFeatureGeometry
{
    /**
     * @return the point's position.
     */
    DirectPosition getDirectPosition();
}
