package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.ILegacyArc;
import com.zalberio.midev.geometry.ILegacyEllipse;
import com.zalberio.midev.geometry.ILegacyRoundedRectangle;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.IRectangle;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.List;

/**
 * Creates geometries that all carry the factory's spatial info. Parts and lists passed in are
 * held by the new geometry as they are, not copied.
 */
public final class GeometryFactory
{
    private final SpatialInfo m_spatialInfo;

    /**
     * Creates a factory.
     * @param spatialInfo spatial info of every geometry the factory creates.
     */
    public GeometryFactory(final SpatialInfo spatialInfo)
    {
        m_spatialInfo = spatialInfo;
    }

    /**
     * @param position position of the point, held as it is.
     * @return a new point.
     */
    public IPoint newPoint(final DirectPosition position)
    {
        return new Point(m_spatialInfo, position);
    }

    /**
     * @param x x value.
     * @param y y value.
     * @return a new 2D point.
     */
    public IPoint newPoint(final double x, final double y)
    {
        return newPoint(new DirectPosition(x, y));
    }

    /**
     * @param x x value.
     * @param y y value.
     * @param z z value.
     * @return a new 3D point.
     */
    public IPoint newPoint(final double x, final double y, final double z)
    {
        return newPoint(new DirectPosition(x, y, z));
    }

    /**
     * @param controlPoints control points.
     * @return a new line string.
     */
    public ILineString newLineString(final DirectPositionArray controlPoints)
    {
        return new LineString(m_spatialInfo, controlPoints);
    }

    /**
     * @param lineString closed line string the ring follows.
     * @return a new ring.
     */
    public IRing newRing(final ILineString lineString)
    {
        return new Ring(m_spatialInfo, lineString);
    }

    /**
     * @param curve closed curve the ring follows.
     * @return a new ring.
     */
    public IRing newRing(final ICurve curve)
    {
        return newRing(curve.asLineString());
    }

    /**
     * @param lineString line string the curve follows.
     * @return a new curve.
     */
    public ICurve newCurve(final ILineString lineString)
    {
        return new Curve(m_spatialInfo, lineString);
    }

    /**
     * @param exteriorRing exterior ring.
     * @param interiorRings interior rings.
     * @return a new polygon.
     */
    public IPolygon newPolygon(final IRing exteriorRing, final List<IRing> interiorRings)
    {
        return new Polygon(m_spatialInfo, exteriorRing, interiorRings);
    }

    /**
     * @param points the points.
     * @return a new multi-point.
     */
    public IMultiPoint newMultiPoint(final List<IPoint> points)
    {
        return new MultiPoint(m_spatialInfo, points);
    }

    /**
     * @param curves the curves.
     * @return a new multi-curve.
     */
    public IMultiCurve newMultiCurve(final List<ICurve> curves)
    {
        return new MultiCurve(m_spatialInfo, curves);
    }

    /**
     * @param polygons the polygons.
     * @return a new multi-polygon.
     */
    public IMultiPolygon newMultiPolygon(final List<IPolygon> polygons)
    {
        return new MultiPolygon(m_spatialInfo, polygons);
    }

    /**
     * @param members points, multi-points, multi-curves and multi-polygons.
     * @return a new multi-feature geometry.
     */
    public IMultiFeatureGeometry newMultiFeatureGeometry(final List<IFeatureGeometry> members)
    {
        return new MultiFeatureGeometry(m_spatialInfo, members);
    }

    /**
     * @param corner one corner.
     * @param oppositeCorner the opposite corner.
     * @return a new rectangle.
     */
    public IRectangle newRectangle(final DirectPosition corner, final DirectPosition oppositeCorner)
    {
        return new Rectangle(m_spatialInfo, corner, oppositeCorner);
    }

    /**
     * @param corner one corner of the bounding rectangle.
     * @param oppositeCorner the opposite corner of the bounding rectangle.
     * @param radius radius of the rounded corners.
     * @return a new rounded rectangle.
     */
    public ILegacyRoundedRectangle newRoundedRectangle(final DirectPosition corner, final DirectPosition oppositeCorner, final double radius)
    {
        return new RoundedRectangle(m_spatialInfo, corner, oppositeCorner, radius);
    }

    /**
     * @param corner one corner of the bounding rectangle.
     * @param oppositeCorner the opposite corner of the bounding rectangle.
     * @return a new ellipse.
     */
    public ILegacyEllipse newEllipse(final DirectPosition corner, final DirectPosition oppositeCorner)
    {
        return new Ellipse(m_spatialInfo, corner, oppositeCorner);
    }

    /**
     * @param corner one corner of the bounding rectangle of the arc's ellipse.
     * @param oppositeCorner the opposite corner of that rectangle.
     * @param startAngle angle where the arc starts, in degrees, see {@link Arc}.
     * @param endAngle angle where the arc ends, in degrees.
     * @return a new arc.
     */
    public ILegacyArc newArc(final DirectPosition corner, final DirectPosition oppositeCorner, final double startAngle, final double endAngle)
    {
        return new Arc(m_spatialInfo, corner, oppositeCorner, startAngle, endAngle);
    }
}
