package com.zalberio.midev.geometry;

/**
 * A geometry that stands for a feature on its own.
 */
public interface IFeatureGeometry extends IGeometry
{
    /**
     * @return the kind of this geometry.
     */
    GeometryType getType();
}
