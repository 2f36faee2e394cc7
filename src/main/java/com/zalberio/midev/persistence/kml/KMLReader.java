/*
 * Parses a KML geometry string into this library's geometry objects, built with a long-lat WGS84
 * geometry factory. read unmarshals the XML with a cached JAXB context. It accepts either a bare
 * geometry element or a kml document whose feature is a Placemark, and hands that geometry to
 * readGeometry, which dispatches on the JAXB type. Points, line strings, rings, polygons,
 * multi-geometries and model locations each have their own reader, and readMultiGeometry recurses
 * back through readGeometry. Coordinate text is turned into positions by parseCoordinates, and
 * exceptions raised while parsing are reported as KMLReadException.
 */
package com.zalberio.midev.persistence.kml;

import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.geometry.IMultiPolygon;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.IPolygon;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.DirectPositionArray;
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

import net.opengis.kml.AbstractGeometryType;
import net.opengis.kml.BoundaryType;
import net.opengis.kml.KmlType;
import net.opengis.kml.LineStringType;
import net.opengis.kml.LinearRingType;
import net.opengis.kml.LocationType;
import net.opengis.kml.ModelType;
import net.opengis.kml.MultiGeometryType;
import net.opengis.kml.PlacemarkType;
import net.opengis.kml.PointType;
import net.opengis.kml.PolygonType;

/**
 * KML geometry reader.
 */
final class KMLReader
{
    /**
     * Every geometry this reader builds comes from this factory, so results carry long-lat WGS84
     * spatial info, the coordinate system in which KML gives its coordinates.
     */
    private static final GeometryFactory WGS84 = new GeometryFactory(SpatialInfo.create(CoordSysConstants.longLatWGS84));
    /**
     * JAXB context for the KML binding package, created lazily by getContext and shared by later
     * reads.
     */
    private static JAXBContext m_context;

    /**
     * Private constructor for static class.
     */
    private KMLReader()
    {
    }

    /**
     * Reads a KML geometry element.
     * @param geometryString String containing KML geometry XML.
     * @return  Geometry corresponding to the specified KML geometry in the geometry String.
     * @throws KMLReadException Thrown if the passed String is not a valid KML geometry.
     */
    @SuppressWarnings({"ChainOfInstanceofChecks", "ProhibitedExceptionDeclared"})
    public static IFeatureGeometry read(final String geometryString)
    {
        // Checked outside the try block, so whatever the validator throws is not rewrapped as a
        // KMLReadException.
        ArgumentValidator.assertNotEmptyString("geometry", geometryString); //$NON-NLS-1$
        try
        {
            // A new unmarshaller is created on every call, and only the context is cached.
            final Unmarshaller unmarshaller = getContext().createUnmarshaller();
            // DTDs and external entities are not needed for KML and are disabled
            final XMLInputFactory inputFactory = XMLInputFactory.newFactory();
            inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            // Only a JAXBElement result is examined below, and any other result falls through to
            // the final "No geometry found." throw.
            Object obj = unmarshaller.unmarshal(inputFactory.createXMLStreamReader(new StringReader(geometryString)));
            if (obj instanceof JAXBElement)
            {
                obj = ((JAXBElement)obj).getValue();
                // Two inputs are accepted: a bare geometry element such as a Point, or a kml
                // document whose feature is a Placemark. A kml document holding another feature
                // type, or no feature, ends at the "No geometry found." throw.
                if (obj instanceof AbstractGeometryType)
                {
                    return readGeometry((AbstractGeometryType)obj);
                }
                if (obj instanceof KmlType)
                {
                    // The feature group is checked for null and for being a Placemark before the
                    // cast, and only the Placemark's single geometry is read.
                    if (((KmlType)obj).getAbstractFeatureGroup() != null && ((KmlType)obj).getAbstractFeatureGroup().getValue() instanceof PlacemarkType)
                    {
                        final PlacemarkType placemark = (PlacemarkType)((KmlType)obj).getAbstractFeatureGroup().getValue();
                        return readGeometry(placemark.getAbstractGeometryGroup().getValue());
                    }
                }
            }
        }
        catch (KMLReadException exp)
        {
            // Errors already raised by the geometry readers keep their own message instead of
            // being wrapped by the generic handler below.
            throw exp;
        }
        catch (Exception exp)
        {
            // JAXB and StAX failures can carry an empty message with the detail in their cause, so
            // the cause's message is the fallback. A NumberFormatException from parseCoordinates
            // also ends here, e.g. as "Invalid KML geometry: For input string: "abc"".
            String emsg = exp.getMessage();
            if ((emsg == null || emsg.isEmpty()) && exp.getCause() != null)
            {
                emsg = exp.getCause().getMessage();
            }
            throw new KMLReadException("Invalid KML geometry: " + emsg); //$NON-NLS-1$
        }
        // Reached when the unmarshalled root is neither a geometry element nor a kml document with
        // a Placemark.
        throw new KMLReadException("No geometry found."); //$NON-NLS-1$
    }

    /**
     * Dispatches on the concrete JAXB geometry type. Points and model locations come back as
     * IPoint, while line strings, rings and polygons go through
     * GeometryUtilities.convertToFeatureGeometry. Any other subtype throws.
     */
    private static IFeatureGeometry readGeometry(final AbstractGeometryType geometry)
    {
        if (geometry instanceof PointType)
        {
            return readPoint((PointType)geometry);
        }
        if (geometry instanceof LineStringType)
        {
            return GeometryUtilities.convertToFeatureGeometry(readLineString((LineStringType)geometry));
        }
        if (geometry instanceof LinearRingType)
        {
            return GeometryUtilities.convertToFeatureGeometry(readLinearRing((LinearRingType)geometry));
        }
        if (geometry instanceof PolygonType)
        {
            return GeometryUtilities.convertToFeatureGeometry(readPolygon((PolygonType)geometry));
        }
        if (geometry instanceof MultiGeometryType)
        {
            return readMultiGeometry((MultiGeometryType)geometry);
        }
        if (geometry instanceof ModelType)
        {
            return readModelLocation((ModelType)geometry);
        }
        throw new KMLReadException("No geometry found."); //$NON-NLS-1$
    }

    private static IPoint readPoint(final PointType point)
    {
        final DirectPositionArray dpl = parseCoordinates(point.getCoordinates());
        // A KML Point must hold exactly one tuple. For example, coordinates "1,2" and "3,4" give
        // size 2 and are rejected, as is an empty list.
        if (dpl.size() != 1)
        {
            throw new KMLReadException("Invalid coordinates for point: " + point.getCoordinates()); //$NON-NLS-1$
        }

        // Copies position 0 into a fresh DirectPosition, from which the factory creates the point.
        return WGS84.newPoint(dpl.getDirectPosition(0, new DirectPosition()));
    }

    private static ILineString readLineString(final LineStringType geometry)
    {
        return WGS84.newLineString(parseCoordinates(geometry.getCoordinates()));
    }

    private static IPolygon readPolygon(final PolygonType geometry)
    {
        // The outer boundary is read first, then every inner boundary in document order. Each ring
        // is closed by readLinearRing if needed.
        final IRing outerRing = readLinearRing(geometry.getOuterBoundaryIs().getLinearRing());
        final List<IRing> innerRingList = new ArrayList<IRing>();

        for (BoundaryType boundary : geometry.getInnerBoundaryIs())
        {
            innerRingList.add(readLinearRing(boundary.getLinearRing()));
        }

        return WGS84.newPolygon(outerRing, innerRingList);
    }

    private static IRing readLinearRing(final LinearRingType geometry)
    {
        final DirectPositionArray dps = parseCoordinates(geometry.getCoordinates());
        // Fewer than two positions are passed on unchanged, since there is nothing to close.
        if (dps != null && dps.size() > 1)
        {
            // KML rings are closed, so check if that makes sense
            final DirectPosition first = dps.getDirectPosition(0, new DirectPosition());
            final DirectPosition last = dps.getDirectPosition(dps.size() - 1, new DirectPosition());
            // An open ring is closed by repeating its first position. For example,
            // (0,0),(1,0),(1,1) becomes (0,0),(1,0),(1,1),(0,0), while an already closed list is
            // left as is.
            if (!first.equals(last))
            {
                dps.add(first);
            }
        }

        // The positions are built into a line string, which is then wrapped as a ring.
        return WGS84.newRing(WGS84.newLineString(dps));
    }

    /**
     * A Model has no coordinates of its own, so its Location's longitude and latitude become the
     * point's x and y.
     */
    private static IPoint readModelLocation(final ModelType geometry)
    {
        final LocationType loc = geometry.getLocation();
        if (loc != null)
        {
            final double x = loc.getLongitude();
            final double y = loc.getLatitude();
            // Altitude may be null in the binding. When it is null the point is two-dimensional;
            // otherwise the altitude becomes z.
            if (loc.getAltitude() == null)
            {
                return WGS84.newPoint(x, y);
            }
            final double z = loc.getAltitude();
            return WGS84.newPoint(x, y, z);
        }
        // A Model without a Location yields no geometry.
        throw new KMLReadException("No geometry found. Model/Location"); //$NON-NLS-1$
    }

    /**
     * Sorts every member of the MultiGeometry into three buckets (points, curves, polygons). It
     * recurses through readGeometry, so members of nested MultiGeometry elements land in the same
     * buckets.
     */
    private static IFeatureGeometry readMultiGeometry(final MultiGeometryType geometry)
    {
        final List<IPoint> points = new ArrayList<IPoint>();
        final List<ICurve> curves = new ArrayList<ICurve>();
        final List<IPolygon> polygons = new ArrayList<IPolygon>();
        for (JAXBElement<? extends AbstractGeometryType> g : geometry.getAbstractGeometryGroup())
        {
            final IFeatureGeometry geom = readGeometry(g.getValue());
            if (geom instanceof IPoint)
            {
                points.add((IPoint)geom);
            }
            else if (geom instanceof ILineString)
            {
                // Line strings and rings are stored as curves, so input made only of lines becomes
                // one multi-curve. A ring is first turned back into its line string.
                curves.add(WGS84.newCurve((ILineString)geom));
            }
            else if (geom instanceof IRing)
            {
                curves.add(WGS84.newCurve(((IRing)geom).asLineString()));
            }
            else if (geom instanceof IPolygon)
            {
                polygons.add((IPolygon)geom);
            }
            else if (geom instanceof IMultiPoint)
            {
                for (IPoint p : ((IMultiPoint)geom))
                {
                    points.add(p);
                }
            }
            else if (geom instanceof IMultiCurve)
            {
                for (ICurve c : ((IMultiCurve)geom))
                {
                    curves.add(c);
                }
            }
            else if (geom instanceof IMultiPolygon)
            {
                for (IPolygon p : ((IMultiPolygon)geom))
                {
                    polygons.add(p);
                }
            }
            else if (geom instanceof IMultiFeatureGeometry)
            {
                // A mixed geometry is split by kind, and each getter's result is checked for null
                // before it is iterated.
                IMultiPoint mpoint = ((IMultiFeatureGeometry)geom).getAllPoints();
                if (mpoint != null)
                {
                    for (IPoint p : mpoint)
                    {
                        points.add(p);
                    }
                }
                IMultiCurve mcurve = ((IMultiFeatureGeometry)geom).getAllCurves();
                if (mcurve != null)
                {
                    for (ICurve c : mcurve)
                    {
                        curves.add(c);
                    }
                }
                IMultiPolygon mpolygon = ((IMultiFeatureGeometry)geom).getAllPolygons();
                if (mpolygon != null)
                {
                    for (IPolygon p : mpolygon)
                    {
                        polygons.add(p);
                    }
                }
            }
        }

        // When exactly one bucket is non-empty, the matching multi type is returned. For example,
        // two Points give a multi-point, while a Point and a Polygon fall through to a
        // multi-feature geometry holding one multi-point and one multi-polygon.
        if (!points.isEmpty() && curves.isEmpty() && polygons.isEmpty())
        {
            return WGS84.newMultiPoint(points);
        }
        if (points.isEmpty() && !curves.isEmpty() && polygons.isEmpty())
        {
            return WGS84.newMultiCurve(curves);
        }
        if (points.isEmpty() && curves.isEmpty() && !polygons.isEmpty())
        {
            return WGS84.newMultiPolygon(polygons);
        }
        // For mixed or empty input, only non-empty buckets are added, in the order points, curves,
        // polygons. Document member order is therefore not kept, and an empty MultiGeometry yields
        // a multi-feature geometry with no parts.
        final List<IFeatureGeometry> features = new ArrayList<IFeatureGeometry>();
        if (!points.isEmpty())
        {
            features.add(WGS84.newMultiPoint(points));
        }
        if (!curves.isEmpty())
        {
            features.add(WGS84.newMultiCurve(curves));
        }
        if (!polygons.isEmpty())
        {
            features.add(WGS84.newMultiPolygon(polygons));
        }
        return WGS84.newMultiFeatureGeometry(features);
    }

    /**
     * Each list entry is one KML tuple "lon,lat[,alt]" split on commas. For example, "10,20" adds
     * the 2D position (10,20) and "10,20,5" adds (10,20,5).
     */
    private static DirectPositionArray parseCoordinates(final List<String> coordinateList)
    {
        final DirectPositionArray result = new DirectPositionArray();

        for (String oneCoordinate : coordinateList)
        {
            final String[] xyz = oneCoordinate.split(","); //$NON-NLS-1$

            // A tuple with no comma, such as "10", is rejected. String.split drops trailing empty
            // parts, so "10,20," still counts as two values.
            if (xyz.length < 2)
            {
                throw new KMLReadException("Invalid KML geometry: coordinates " + oneCoordinate); //$NON-NLS-1$
            }
            if (xyz.length == 2)
            {
                final double x = Double.parseDouble(xyz[0]);
                final double y = Double.parseDouble(xyz[1]);
                result.add(x, y);
            }
            else
            {
                // With three or more parts, only the first three are read and anything after them
                // is ignored. A non-numeric part throws NumberFormatException, which read wraps.
                final double x = Double.parseDouble(xyz[0]);
                final double y = Double.parseDouble(xyz[1]);
                final double z = Double.parseDouble(xyz[2]);
                result.add(x, y, z);
            }
        }
        return result;
    }

    private static JAXBContext getContext()
    {
        // Built on first use and kept in the static field for later calls. A creation failure is
        // reported as a KMLReadException carrying the underlying message.
        if (m_context == null)
        {
            try
            {
                m_context = JAXBContext.newInstance(Constants.JAXB_CONTEXT);
            }
            catch (Exception exp)
            {
                throw new KMLReadException(exp.getMessage());
            }
        }
        return m_context;
    }
}
