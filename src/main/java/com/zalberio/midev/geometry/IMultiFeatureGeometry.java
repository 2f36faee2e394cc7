package com.zalberio.midev.geometry;

import java.util.Iterator;

/**
 * A feature geometry of points, multi-points, multi-curves and multi-polygons.
 */
public interface IMultiFeatureGeometry extends IFeatureGeometry
{
    /**
     * @return the members that are points.
     */
    Iterator<IPoint> getPointIterator();

    /**
     * @return the members that are multi-points.
     */
    Iterator<IMultiPoint> getMultiPointIterator();

    /**
     * @return the members that are multi-curves.
     */
    Iterator<IMultiCurve> getMultiCurveIterator();

    /**
     * @return the members that are multi-polygons.
     */
    Iterator<IMultiPolygon> getMultiPolygonIterator();

    /**
     * @return every point of the point and multi-point members, or null when there is none.
     */
    IMultiPoint getAllPoints();

    /**
     * @return every curve of the multi-curve members, or null when there is none.
     */
    IMultiCurve getAllCurves();

    /**
     * @return every polygon of the multi-polygon members, or null when there is none.
     */
    IMultiPolygon getAllPolygons();
}
