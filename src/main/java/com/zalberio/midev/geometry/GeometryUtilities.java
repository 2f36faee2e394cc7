package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.impl.GeometryFactory;

import java.util.Collections;

/**
 * Conversions between geometries.
 */
public final class GeometryUtilities
{
    /**
     * Private constructor for static class.
     */
    private GeometryUtilities()
    {
    }

    /**
     * Returns a geometry in a coordinate system.
     * @param geometry geometry to convert.
     * @param coordSys coordinate system wanted.
     * @return the geometry itself when it is already in coordSys.
     * @throws UnsupportedOperationException Thrown if the geometry is in another coordinate
     * system, since there is no projection between coordinate systems.
     */
    public static IGeometry convertIfNecessary(final IGeometry geometry, final CoordSys coordSys)
    {
        final CoordSys from = geometry.getSpatialInfo().getCoordSys();
        if (from == coordSys)
        {
            return geometry;
        }
        throw new UnsupportedOperationException("No conversion from " + from + " to " + coordSys); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Makes a line string a feature geometry.
     * @param lineString line string to convert.
     * @return a multi-curve of one curve along the line string.
     */
    public static IMultiCurve convertToFeatureGeometry(final ILineString lineString)
    {
        final GeometryFactory factory = new GeometryFactory(lineString.getSpatialInfo());
        return factory.newMultiCurve(Collections.singletonList(factory.newCurve(lineString)));
    }

    /**
     * Makes a ring a feature geometry.
     * @param ring ring to convert.
     * @return a multi-curve of one closed curve along the ring.
     */
    public static IMultiCurve convertToFeatureGeometry(final IRing ring)
    {
        return convertToFeatureGeometry(ring.asLineString());
    }

    /**
     * Makes a polygon a feature geometry.
     * @param polygon polygon to convert.
     * @return a multi-polygon of the one polygon.
     */
    public static IMultiPolygon convertToFeatureGeometry(final IPolygon polygon)
    {
        return new GeometryFactory(polygon.getSpatialInfo()).newMultiPolygon(Collections.singletonList(polygon));
    }
}
