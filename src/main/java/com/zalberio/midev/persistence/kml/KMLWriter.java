/*
 * Turns a feature geometry into a KML geometry fragment string. write builds a JAXB object tree
 * through writeFeatureGeometry, which dispatches on the geometry type and maps rectangles, rounded
 * rectangles and ellipses to polygons and legacy arcs to curves. It then marshals that tree as a
 * fragment through a proxied XMLStreamWriter whose handler is given the OGC KML 2.2 namespace. The
 * point, line string, ring and curve writers first convert their geometry to long-lat WGS84 and
 * emit coordinates as "x,y" or "x,y,z" text tuples. Single-member multi-curves and multi-polygons
 * collapse to one element, while others become a MultiGeometry.
 */
package com.zalberio.midev.persistence.kml;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IDirectPositionIterator;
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
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.util.ArgumentValidator;

import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

import net.opengis.kml.AbstractGeometryType;
import net.opengis.kml.BoundaryType;
import net.opengis.kml.LineStringType;
import net.opengis.kml.LinearRingType;
import net.opengis.kml.MultiGeometryType;
import net.opengis.kml.ObjectFactory;
import net.opengis.kml.PointType;
import net.opengis.kml.PolygonType;

/**
 * KML geometry writer.
 */
final class KMLWriter
{
    /**
     * Target coordinate system, which the leaf writers convert their geometry into before reading
     * coordinates.
     */
    private static final CoordSys WGS84 = CoordSysConstants.longLatWGS84;
    /**
     * JAXB object factory that wraps each KML type in the element that names it; for example,
     * createPoint gives a Point element.
     */
    private static final ObjectFactory OBJECT_FACTORY = new ObjectFactory();

    /**
     * Writer-side JAXB context, cached separately from the reader's and created lazily by
     * getContext.
     */
    private static JAXBContext m_context;

    /**
     * Private constructor for static class.
     */
    private KMLWriter()
    {
    }

    /**
     * Convert geometry into valid kml element. There is no checking to ensure kml
     * file readers can handle all geometries.
     * @param geometry Geometry to write as KML.
     * @return  KML element representing the specified geometry.
     */
    @SuppressWarnings("ProhibitedExceptionDeclared")
    public static String write(final IFeatureGeometry geometry)
    {
        // Checked outside the try block, so the validator's exception is not rewrapped as
        // KMLWriteException.
        ArgumentValidator.assertNotNullReference("geometry", geometry); //$NON-NLS-1$
        try
        {
            final Marshaller marshaller = getContext().createMarshaller();
            final StringWriter writer = new StringWriter();
            // StAX writer over an in-memory StringWriter, whose contents are returned once
            // marshalling finishes.
            final XMLStreamWriter out = XMLOutputFactory.newFactory().createXMLStreamWriter(writer);
            final KMLWriterInvocationHandler handler = new KMLWriterInvocationHandler(out, Constants.NAMESPACE_OGCKML_22);
            // Dynamic proxy implementing XMLStreamWriter. Every call the marshaller makes on it is
            // dispatched to the handler, which holds the real writer and the OGC KML 2.2
            // namespace.
            final XMLStreamWriter xsw = (XMLStreamWriter)Proxy.newProxyInstance(
                KMLWriterInvocationHandler.class.getClassLoader(), new Class[] {XMLStreamWriter.class}, handler);

            // Fragment mode keeps the marshaller from emitting start-document and end-document
            // events, so the result is a bare element that can be embedded in a larger document.
            marshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
            // The JAXB tree is built in full before marshalling starts, so an unsupported geometry
            // type fails before anything is written.
            marshaller.marshal(writeFeatureGeometry(geometry), xsw);

            out.close();

            return writer.toString();
        }
        catch (KMLWriteException exp)
        {
            throw exp;
        }
        catch (Exception exp)
        {
            // Any other exception raised while building or marshalling is reported as "Not
            // supported: " followed by its message.
            throw new KMLWriteException("Not supported: " + exp.getMessage()); //$NON-NLS-1$
        }
    }

    private static PointType writePoint(IPoint point)
    {
        // Reprojected through GeometryUtilities before its coordinates are read, because KML
        // coordinates are long-lat WGS84. The cast expects the returned geometry to still be a
        // point.
        point = (IPoint)GeometryUtilities.convertIfNecessary(point, WGS84);

        final PointType pointType = new PointType();
        // A point is a single "x,y[,z]" tuple in the coordinates list.
        pointType.getCoordinates().add(writeDirectPosition(point.getDirectPosition()));
        return pointType;
    }

    private static LineStringType writeLineString(ILineString lineString)
    {
        lineString = (ILineString)GeometryUtilities.convertIfNecessary(lineString, WGS84);

        final LineStringType lineStringType = new LineStringType();
        // Each control point becomes one tuple, in order.
        writeDirectPositionList(lineStringType.getCoordinates(), lineString.getControlPoints().getDirectPositionIterator());
        return lineStringType;
    }

    private static LinearRingType writeRing(IRing ring)
    {
        ring = (IRing)GeometryUtilities.convertIfNecessary(ring, WGS84);

        final LinearRingType linearRingType = new LinearRingType();
        // Written through the ring's line-string form; no closing position is added here.
        writeDirectPositionList(linearRingType.getCoordinates(), ring.asLineString().getControlPoints().getDirectPositionIterator());
        return linearRingType;
    }

    /**
     * Used only for members of a multi-curve that does not have exactly one curve. Each curve is
     * emitted as a LineString even when it is closed, unlike the single-curve case in
     * writeMultiCurve.
     */
    private static LineStringType writeCurve(ICurve curve)
    {
        curve = (ICurve)GeometryUtilities.convertIfNecessary(curve, WGS84);

        final LineStringType lineStringType = new LineStringType();
        writeDirectPositionList(lineStringType.getCoordinates(), curve.asLineString().getControlPoints().getDirectPositionIterator());
        return lineStringType;
    }

    /**
     * No conversion happens here, because writeRing converts the exterior ring and each interior
     * ring to WGS84 individually.
     */
    private static PolygonType writePolygon(final IPolygon polygon)
    {
        final PolygonType polygonType = new PolygonType();
        final BoundaryType outerBoundary = new BoundaryType();
        outerBoundary.setLinearRing(writeRing(polygon.getExteriorRing()));
        polygonType.setOuterBoundaryIs(outerBoundary);

        // Inner boundaries are appended in the polygon's interior ring order.
        for (final Iterator<IRing> inners = polygon.getInteriorRingIterator(); inners.hasNext();)
        {
            final BoundaryType innerBoundary = new BoundaryType();
            innerBoundary.setLinearRing(writeRing(inners.next()));
            polygonType.getInnerBoundaryIs().add(innerBoundary);
        }
        return polygonType;
    }

    @SuppressWarnings("unchecked")
    private static Object writeFeatureGeometry(final IFeatureGeometry geometry)
    {
        // Maps each supported type to a JAXB element. Any type not listed throws
        // KMLWriteException, which write rethrows unchanged.
        switch (geometry.getType())
        {
            case POINT:
                return OBJECT_FACTORY.createPoint(writePoint((IPoint)geometry));
            case MULTI_POINT:
                // Unlike curves and polygons, a multi-point is always a MultiGeometry, even with a
                // single member.
                return OBJECT_FACTORY.createMultiGeometry(writeMultiPoint((IMultiPoint)geometry));
            case MULTI_CURVE:
                return writeMultiCurve((IMultiCurve)geometry);
            case RECTANGLE:
                return writeMultiPolygon(((IRectangle)geometry).asMultiPolygon());
            case MULTI_POLYGON:
                return writeMultiPolygon((IMultiPolygon)geometry);
            case MULTI_FEATURE_GEOMETRY:
                return writeMultiFeatureGeometry((IMultiFeatureGeometry)geometry);
            case ROUNDED_RECTANGLE:
                return writeMultiPolygon(((ILegacyRoundedRectangle)geometry).asMultiPolygon());
            case ELLIPSE:
                return writeMultiPolygon(((ILegacyEllipse)geometry).asMultiPolygon());
            case LEGACY_ARC:
                return writeMultiCurve(((ILegacyArc)geometry).asMultiCurve());
            default:
                throw new KMLWriteException("Not supported: " + geometry.getType()); //$NON-NLS-1$
        }
    }

    /**
     * Each point becomes its own Point element in member order, so an empty multi-point gives an
     * empty MultiGeometry.
     */
    private static MultiGeometryType writeMultiPoint(final IMultiPoint multiGeometry)
    {
        final MultiGeometryType multiGeometryType = new MultiGeometryType();
        for (final IPoint point : multiGeometry)
        {
            multiGeometryType.getAbstractGeometryGroup().add(OBJECT_FACTORY.createPoint(writePoint(point)));
        }
        return multiGeometryType;
    }

    private static JAXBElement<? extends AbstractGeometryType> writeMultiCurve(final IMultiCurve multiGeometry)
    {
        JAXBElement<? extends AbstractGeometryType> jaxbElement;
        // A single curve is written as one element: a LinearRing when its start and end positions
        // are equal, e.g. (0,0),(1,0),(1,1),(0,0), otherwise a LineString. Zero or several curves
        // become a MultiGeometry of LineStrings.
        if (multiGeometry.getCurveCount() == 1)
        {
            final ICurve curve = multiGeometry.iterator().next();
            if (curve.getStartPosition().equals(curve.getEndPosition()))
            {
                // The ring is built with a factory on the curve's own spatial info, so that
                // writeRing can convert it to WGS84 afterwards.
                jaxbElement = OBJECT_FACTORY.createLinearRing(writeRing(new GeometryFactory(curve.getSpatialInfo()).newRing(curve)));
            }
            else
            {
                jaxbElement = OBJECT_FACTORY.createLineString(writeLineString(curve.asLineString()));
            }
        }
        else
        {
            final MultiGeometryType multiGeometryType = new MultiGeometryType();
            for (final ICurve curve : multiGeometry)
            {
                multiGeometryType.getAbstractGeometryGroup().add(OBJECT_FACTORY.createLineString(writeCurve(curve)));
            }
            jaxbElement = OBJECT_FACTORY.createMultiGeometry(multiGeometryType);
        }
        return jaxbElement;
    }

    private static JAXBElement<? extends AbstractGeometryType> writeMultiPolygon(final IMultiPolygon multiGeometry)
    {
        JAXBElement<? extends AbstractGeometryType> jaxbElement;
        // One polygon is written as a bare Polygon, while zero or several become a MultiGeometry
        // of Polygons.
        if (multiGeometry.getPolygonCount() == 1)
        {
            final IPolygon polygon = multiGeometry.iterator().next();
            jaxbElement = OBJECT_FACTORY.createPolygon(writePolygon(polygon));
        }
        else
        {
            final MultiGeometryType multiGeometryType = new MultiGeometryType();
            for (final IPolygon polygon : multiGeometry)
            {
                multiGeometryType.getAbstractGeometryGroup().add(OBJECT_FACTORY.createPolygon(writePolygon(polygon)));
            }
            jaxbElement = OBJECT_FACTORY.createMultiGeometry(multiGeometryType);
        }
        return jaxbElement;
    }

    /**
     * Points and multi-points are flattened, each point becoming a Point directly in the result.
     * Each multi-curve and multi-polygon is instead added as the single element writeMultiCurve or
     * writeMultiPolygon returns, which may itself be a nested MultiGeometry.
     */
    @SuppressWarnings("unchecked")
    private static JAXBElement writeMultiFeatureGeometry(final IMultiFeatureGeometry multiGeometry)
    {
        final MultiGeometryType multiGeometryType = new MultiGeometryType();

        // Members are written in the order points, multi-points, multi-curves, then
        // multi-polygons, so the output is grouped by kind.
        Iterator<IPoint> points = multiGeometry.getPointIterator();
        while (points.hasNext())
        {
            multiGeometryType.getAbstractGeometryGroup().add(OBJECT_FACTORY.createPoint(writePoint(points.next())));
        }

        Iterator<IMultiPoint> mpoints = multiGeometry.getMultiPointIterator();
        while (mpoints.hasNext())
        {
            // The MultiGeometry from writeMultiPoint serves only as a container, and its Point
            // elements are moved into this result.
            for (JAXBElement<? extends AbstractGeometryType> elem : writeMultiPoint(mpoints.next()).getAbstractGeometryGroup())
            {
                multiGeometryType.getAbstractGeometryGroup().add(elem);
            }
        }

        Iterator<IMultiCurve> mcurves = multiGeometry.getMultiCurveIterator();
        while (mcurves.hasNext())
        {
            multiGeometryType.getAbstractGeometryGroup().add(writeMultiCurve(mcurves.next()));
        }

        Iterator<IMultiPolygon> mpolygons = multiGeometry.getMultiPolygonIterator();
        while (mpolygons.hasNext())
        {
            multiGeometryType.getAbstractGeometryGroup().add(writeMultiPolygon(mpolygons.next()));
        }

        return OBJECT_FACTORY.createMultiGeometry(multiGeometryType);
    }

    /**
     * The same DirectPosition is passed on every call, and each position is turned into a string
     * before the next call, so no tuple depends on the reused instance.
     */
    private static void writeDirectPositionList(final List<String> coordinates, final IDirectPositionIterator dpList)
    {
        DirectPosition dp = new DirectPosition();
        while (dpList.hasNext())
        {
            coordinates.add(writeDirectPosition(dpList.nextDirectPosition(dp)));
        }
    }

    /**
     * Uses Java's double-to-string format. For example, x=-122.5 and y=37 give "-122.5,37.0", and
     * with z=10 the result is "-122.5,37.0,10.0". The z value is written only when it is set.
     */
    private static String writeDirectPosition(final DirectPosition dp)
    {
        final StringBuilder buf = new StringBuilder();
        buf.append(dp.getX()).append(","); //$NON-NLS-1$
        buf.append(dp.getY());
        if (dp.zSet())
        {
            buf.append(","); //$NON-NLS-1$
            buf.append(dp.getZ());
        }
        return buf.toString();
    }

    private static JAXBContext getContext()
    {
        // Built on first use and kept for later calls. A creation failure is thrown as
        // KMLWriteException, which write passes on unchanged.
        if (m_context == null)
        {
            try
            {
                m_context = JAXBContext.newInstance(Constants.JAXB_CONTEXT);
            }
            catch (Exception exp)
            {
                throw new KMLWriteException(exp.getMessage());
            }
        }
        return m_context;
    }
}
