/*
 * Holds a mixed list of member geometries and answers every query by scanning that list again on
 * each call. The iterators and the getAll methods all go through membersOf, which keeps the
 * members that are instances of one interface, in list order. The getAll methods flatten the
 * matching collections into one new collection built by getFactory(), and return null when nothing
 * matches. A member that is an instance of more than one of these interfaces shows up in each
 * matching result.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A multi-feature geometry. Members that are not points, multi-points, multi-curves or
 * multi-polygons are held but not returned by any of its iterators.
 */
final class MultiFeatureGeometry extends AbstractGeometry implements IMultiFeatureGeometry
{
    /**
     * Stored without copying, so each query sees the list as it is at the time of that call.
     */
    private final List<IFeatureGeometry> m_members;

    /**
     * @param spatialInfo spatial info of the geometry.
     * @param members the members, held as they are.
     */
    MultiFeatureGeometry(final SpatialInfo spatialInfo, final List<IFeatureGeometry> members)
    {
        super(spatialInfo);
        m_members = members;
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.MULTI_FEATURE_GEOMETRY;
    }

    @Override
    public Iterator<IPoint> getPointIterator()
    {
        // Each iterator runs over a fresh filtered list, so removing through it leaves m_members
        // unchanged.
        return membersOf(IPoint.class).iterator();
    }

    @Override
    public Iterator<IMultiPoint> getMultiPointIterator()
    {
        return membersOf(IMultiPoint.class).iterator();
    }

    @Override
    public Iterator<IMultiCurve> getMultiCurveIterator()
    {
        return membersOf(IMultiCurve.class).iterator();
    }

    @Override
    public Iterator<IMultiPolygon> getMultiPolygonIterator()
    {
        return membersOf(IMultiPolygon.class).iterator();
    }

    @Override
    public IMultiPoint getAllPoints()
    {
        // Lone points come first, then each multi-point's members in order, so [P1, MP{P2, P3}]
        // gives [P1, P2, P3]; the fresh list from membersOf serves as the target for the appends.
        final List<IPoint> points = addAll(membersOf(IPoint.class), membersOf(IMultiPoint.class));
        // Null rather than an empty multi-point, e.g. when the members are only polygons.
        return points.isEmpty() ? null : getFactory().newMultiPoint(points);
    }

    @Override
    public IMultiCurve getAllCurves()
    {
        // Only multi-curve members contribute their curves here.
        final List<ICurve> curves = addAll(new ArrayList<ICurve>(), membersOf(IMultiCurve.class));
        return curves.isEmpty() ? null : getFactory().newMultiCurve(curves);
    }

    @Override
    public IMultiPolygon getAllPolygons()
    {
        final List<IPolygon> polygons = addAll(new ArrayList<IPolygon>(), membersOf(IMultiPolygon.class));
        return polygons.isEmpty() ? null : getFactory().newMultiPolygon(polygons);
    }

    /**
     * @return the members of a type, in order.
     */
    private <T> List<T> membersOf(final Class<T> type)
    {
        final List<T> result = new ArrayList<T>();
        for (final IFeatureGeometry member : m_members)
        {
            if (type.isInstance(member))
            {
                // The cast gives the result its generic type and cannot fail once isInstance has
                // passed.
                result.add(type.cast(member));
            }
        }
        return result;
    }

    /**
     * Adds every member of some multi-geometries to a list.
     * @return the list.
     */
    private static <T> List<T> addAll(final List<T> list, final List<? extends Iterable<T>> multiGeometries)
    {
        // Each multi-geometry is walked as an Iterable of its own members, so its members are
        // appended in its iteration order.
        for (final Iterable<T> multiGeometry : multiGeometries)
        {
            for (final T member : multiGeometry)
            {
                list.add(member);
            }
        }
        return list;
    }
}
