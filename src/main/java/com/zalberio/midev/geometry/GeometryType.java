package com.zalberio.midev.geometry;

/**
 * The kinds of feature geometry.
 */
public enum GeometryType
{
    POINT,
    MULTI_POINT,
    MULTI_CURVE,
    RECTANGLE,
    MULTI_POLYGON,
    MULTI_FEATURE_GEOMETRY,
    ROUNDED_RECTANGLE,
    ELLIPSE,
    LEGACY_ARC
}
