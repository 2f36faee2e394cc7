/*
 * Tests KML reading and writing only through KMLUtilities.fromKML and toKML, usually as a round
 * trip: a string is read, written back and compared, or a geometry is written, read and written
 * again. Geometries come from one factory in longitude/latitude WGS84. The outline tests parse the
 * written coordinates back into numbers and check them against ellipse equations. The failure
 * tests check the exception type, or the start of the KMLReadException message.
 */
package com.zalberio.midev.persistence.kml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.DirectPositionArray;
import com.zalberio.midev.geometry.impl.GeometryFactory;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * Reading and writing KML through KMLUtilities, as a caller does.
 */
public class KMLUtilitiesTest
{
    /**
     * Expected output carries the namespace only on its root element; nested elements are written
     * without it.
     */
    private static final String NS = " xmlns=\"http://www.opengis.net/kml/2.2\""; //$NON-NLS-1$
    /**
     * Uses the same coordinate system that fromKML reports for what it reads, as readsPoint
     * checks.
     */
    private static final GeometryFactory WGS84 = new GeometryFactory(SpatialInfo.create(CoordSysConstants.longLatWGS84));

    @Test
    public void readsPoint()
    {
        final IFeatureGeometry geometry = KMLUtilities.fromKML("<Point" + NS + "><coordinates>-122.08,37.42</coordinates></Point>");
        assertEquals(new DirectPosition(-122.08, 37.42), ((IPoint)geometry).getDirectPosition());
        assertEquals(CoordSysConstants.longLatWGS84, geometry.getSpatialInfo().getCoordSys());
    }

    @Test
    public void writesPoint()
    {
        // Each coordinate is written in Java double form, so the integer 1 comes out as "1.0".
        assertEquals("<Point" + NS + "><coordinates>1.0,2.0</coordinates></Point>", KMLUtilities.toKML(WGS84.newPoint(1, 2)));
    }

    /**
     * Each element is read, then written back; the KML written shows the geometry read.
     */
    @Test
    public void readsEachGeometryElement()
    {
        // A third value is kept as altitude and written back as the third coordinate.
        assertRead("<Point" + NS + "><coordinates>1.0,2.0,3.0</coordinates></Point>", "<Point><coordinates>1,2,3</coordinates></Point>");
        assertRead("<LineString" + NS + "><coordinates>1.0,2.0 3.0,4.0</coordinates></LineString>",
            "<LineString><coordinates>1,2 3,4</coordinates></LineString>");
        // An open ring is closed; a closed one is kept as it is.
        assertRead("<LinearRing" + NS + "><coordinates>0.0,0.0 1.0,0.0 1.0,1.0 0.0,0.0</coordinates></LinearRing>",
            "<LinearRing><coordinates>0,0 1,0 1,1</coordinates></LinearRing>");
        // The open inner ring is closed by repeating 1,1, while the outer ring, already closed,
        // keeps its four tuples.
        assertRead("<Polygon" + NS + "><outerBoundaryIs><LinearRing><coordinates>0.0,0.0 4.0,0.0 4.0,4.0 0.0,0.0</coordinates></LinearRing>"
            + "</outerBoundaryIs><innerBoundaryIs><LinearRing><coordinates>1.0,1.0 2.0,1.0 2.0,2.0 1.0,1.0</coordinates></LinearRing>"
            + "</innerBoundaryIs></Polygon>",
            "<Polygon><outerBoundaryIs><LinearRing><coordinates>0,0 4,0 4,4 0,0</coordinates></LinearRing></outerBoundaryIs>"
            + "<innerBoundaryIs><LinearRing><coordinates>1,1 2,1 2,2</coordinates></LinearRing></innerBoundaryIs></Polygon>");
        // A Model is read as a point at its Location, with altitude added as a third coordinate
        // when present.
        assertRead("<Point" + NS + "><coordinates>10.0,20.0</coordinates></Point>",
            "<Model><Location><longitude>10</longitude><latitude>20</latitude></Location></Model>");
        assertRead("<Point" + NS + "><coordinates>10.0,20.0,30.0</coordinates></Point>",
            "<Model><Location><longitude>10</longitude><latitude>20</latitude><altitude>30</altitude></Location></Model>");
        // A Placemark directly under kml yields its point, whereas one inside a Document fails in
        // rejectsWhatIsNoGeometry.
        assertRead("<Point" + NS + "><coordinates>7.0,8.0</coordinates></Point>",
            "<kml><Placemark><name>p</name><Point><coordinates>7,8</coordinates></Point></Placemark></kml>");
    }

    /**
     * A MultiGeometry of one kind reads as that kind's collection, a mixed one as a multi-feature
     * geometry; nested ones are flattened.
     */
    @Test
    public void readsMultiGeometryByKind()
    {
        final String point = "<Point><coordinates>1,2</coordinates></Point>"; //$NON-NLS-1$
        final String line = "<LineString><coordinates>1,2 3,4</coordinates></LineString>"; //$NON-NLS-1$
        final String ring = "<LinearRing><coordinates>0,0 1,0 1,1</coordinates></LinearRing>"; //$NON-NLS-1$
        final String polygon = "<Polygon><outerBoundaryIs>" + ring + "</outerBoundaryIs></Polygon>"; //$NON-NLS-1$ //$NON-NLS-2$
        assertEquals(GeometryType.MULTI_POINT, readMulti(point + point).getType());
        // A LineString and a LinearRing are both curves, so together they read as one multi-curve.
        assertEquals(GeometryType.MULTI_CURVE, readMulti(line + ring).getType());
        assertEquals(GeometryType.MULTI_POLYGON, readMulti(polygon + polygon).getType());

        // The nested MultiGeometry elements are flattened, giving two points, one line and one
        // polygon, which is a mixed set.
        final IMultiFeatureGeometry mixed = (IMultiFeatureGeometry)readMulti(
            polygon + "<MultiGeometry>" + point + line + "</MultiGeometry><MultiGeometry>" + point + "</MultiGeometry>");
        assertEquals(2, count(mixed.getAllPoints()));
        assertEquals(1, mixed.getAllCurves().getCurveCount());
        assertEquals(1, mixed.getAllPolygons().getPolygonCount());
        // The points come first, then the curves, then the polygons, though the polygon was read
        // first; the open ring is closed by repeating 0.0,0.0.
        assertEquals("<MultiGeometry" + NS + "><Point><coordinates>1.0,2.0</coordinates></Point><Point><coordinates>1.0,2.0</coordinates></Point>"
            + "<LineString><coordinates>1.0,2.0 3.0,4.0</coordinates></LineString><Polygon><outerBoundaryIs><LinearRing>"
            + "<coordinates>0.0,0.0 1.0,0.0 1.0,1.0 0.0,0.0</coordinates></LinearRing></outerBoundaryIs></Polygon></MultiGeometry>",
            KMLUtilities.toKML(mixed));
    }

    /**
     * Each multi-geometry is written as the element its count and closure call for, and reads back
     * to the same coordinates.
     */
    @Test
    public void writesEachMultiGeometryAndReadsItBack()
    {
        final ICurve open = curve(0, 0, 1, 1);
        final ICurve closed = curve(0, 0, 1, 0, 1, 1, 0, 0);
        final IRing ring = WGS84.newRing(closed);
        // A multi-point is written as a MultiGeometry even with one member, unlike a single curve
        // or polygon below.
        assertWritten("<MultiGeometry" + NS + "><Point><coordinates>1.0,2.0</coordinates></Point></MultiGeometry>",
            WGS84.newMultiPoint(Collections.singletonList(WGS84.newPoint(1, 2))));
        // A lone open curve is written as a bare LineString root.
        assertWritten("<LineString" + NS + "><coordinates>0.0,0.0 1.0,1.0</coordinates></LineString>",
            WGS84.newMultiCurve(Collections.singletonList(open)));
        // A lone closed curve, whose first and last positions match, becomes a LinearRing.
        assertWritten("<LinearRing" + NS + "><coordinates>0.0,0.0 1.0,0.0 1.0,1.0 0.0,0.0</coordinates></LinearRing>",
            WGS84.newMultiCurve(Collections.singletonList(closed)));
        // Inside a MultiGeometry the closed curve is written as a LineString, not a LinearRing.
        assertWritten("<MultiGeometry" + NS + "><LineString><coordinates>0.0,0.0 1.0,1.0</coordinates></LineString><LineString>"
            + "<coordinates>0.0,0.0 1.0,0.0 1.0,1.0 0.0,0.0</coordinates></LineString></MultiGeometry>", WGS84.newMultiCurve(Arrays.asList(open, closed)));
        final String polygon = "<Polygon><outerBoundaryIs><LinearRing><coordinates>0.0,0.0 1.0,0.0 1.0,1.0 0.0,0.0</coordinates>" //$NON-NLS-1$
            + "</LinearRing></outerBoundaryIs></Polygon>"; //$NON-NLS-1$
        // The namespace is spliced into the Polygon tag because the single polygon is written as
        // the root.
        assertWritten(polygon.replace("<Polygon>", "<Polygon" + NS + ">"),
            WGS84.newMultiPolygon(Collections.singletonList(WGS84.newPolygon(ring, Collections.<IRing>emptyList()))));
        assertWritten("<MultiGeometry" + NS + ">" + polygon + polygon + "</MultiGeometry>", WGS84.newMultiPolygon(Arrays.asList(
            WGS84.newPolygon(ring, Collections.<IRing>emptyList()), WGS84.newPolygon(ring, Collections.<IRing>emptyList()))));
        // The point keeps its z value of 7 in the written KML.
        assertWritten("<MultiGeometry" + NS + "><Point><coordinates>5.0,6.0,7.0</coordinates></Point><LineString><coordinates>0.0,0.0 1.0,1.0"
            + "</coordinates></LineString>" + polygon + "</MultiGeometry>", WGS84.newMultiFeatureGeometry(Arrays.<IFeatureGeometry>asList(
            WGS84.newPoint(5, 6, 7), WGS84.newMultiCurve(Collections.singletonList(open)),
            WGS84.newMultiPolygon(Collections.singletonList(WGS84.newPolygon(ring, Collections.<IRing>emptyList()))))));
    }

    /**
     * The four shapes are written as their outlines, which read back; the bounding rectangle is
     * (0, 1) to (4, 3), so the ellipse has its centre at (2, 2) and radii 2 and 1.
     */
    @Test
    public void writesShapeOutlines()
    {
        // The corners are given as maximum then minimum, and the outlines still start from the
        // minimum corner (0, 1).
        final DirectPosition corner = new DirectPosition(4, 3);
        final DirectPosition oppositeCorner = new DirectPosition(0, 1);
        // The four corners are followed by the first corner again, giving five tuples.
        assertWritten("<Polygon" + NS + "><outerBoundaryIs><LinearRing><coordinates>0.0,1.0 4.0,1.0 4.0,3.0 0.0,3.0 0.0,1.0</coordinates>"
            + "</LinearRing></outerBoundaryIs></Polygon>", WGS84.newRectangle(corner, oppositeCorner));

        final double[][] ellipse = outline("<Polygon", WGS84.newEllipse(corner, oppositeCorner));
        // 72 points, one every 5 degrees, plus the closing copy of the first point.
        assertEquals(73, ellipse.length);
        // A tolerance of 0 requires the closing point to repeat the first exactly.
        assertArrayEquals(ellipse[0], ellipse[72], 0);
        for (final double[] p : ellipse)
        {
            assertOnEllipse(p, 2, 2, 2, 1);
        }

        // Every point of the outline lies 0.5 away from the rectangle (0.5, 1.5) to (3.5, 2.5).
        final double[][] rounded = outline("<Polygon", WGS84.newRoundedRectangle(corner, oppositeCorner, 0.5));
        assertArrayEquals(rounded[0], rounded[rounded.length - 1], 0);
        for (final double[] p : rounded)
        {
            // The centre used is p clamped into the inner rectangle, i.e. its nearest point there.
            // For p = (4, 2) that is (3.5, 2), so dx = 0.5 / 0.5 = 1 and dy = 0. Along the
            // straight sides this holds as well.
            assertOnEllipse(p, Math.max(0.5, Math.min(3.5, p[0])), Math.max(1.5, Math.min(2.5, p[1])), 0.5, 0.5);
        }

        final double[][] arc = outline("<LineString", WGS84.newArc(corner, oppositeCorner, 90, 180));
        // 90 to 180 degrees in 5-degree steps is 18 steps, so 19 points.
        assertEquals(19, arc.length);
        // At 90 degrees the point is (2 + 2 cos 90°, 2 + 1 sin 90°) = (2, 3); at 180 degrees it is
        // (0, 2).
        assertArrayEquals(new double[] {2, 3}, arc[0], 1e-9);
        assertArrayEquals(new double[] {0, 2}, arc[18], 1e-9);
        for (final double[] p : arc)
        {
            assertOnEllipse(p, 2, 2, 2, 1);
        }
        // An end angle below the start angle runs on counter-clockwise past 360 degrees.
        final double[][] wrapped = outline("<LineString", WGS84.newArc(corner, oppositeCorner, 270, 0));
        // 270 to 0 is taken as 270 to 360, still 90 degrees, ending at (2 + 2, 2) = (4, 2).
        assertEquals(19, wrapped.length);
        assertArrayEquals(new double[] {4, 2}, wrapped[18], 1e-9);
    }

    @Test
    public void rejectsWhatIsNoGeometry()
    {
        // Null or empty input is rejected with IllegalArgumentException, not KMLReadException.
        assertThrows(IllegalArgumentException.class, () -> KMLUtilities.fromKML("")); //$NON-NLS-1$
        assertThrows(IllegalArgumentException.class, () -> KMLUtilities.fromKML(null));
        assertThrows(IllegalArgumentException.class, () -> KMLUtilities.toKML(null));
        assertReadFails("Invalid KML geometry: ", "not xml"); //$NON-NLS-1$ //$NON-NLS-2$
        assertReadFails("No geometry found.", "<kml" + NS + "><Document><Placemark><Point><coordinates>1,2</coordinates></Point>"
            + "</Placemark></Document></kml>");
        // A lone value is no valid tuple, so reading fails.
        assertReadFails("Invalid KML geometry: coordinates 5", "<Point" + NS + "><coordinates>5</coordinates></Point>");
        // The rest of the message is the NumberFormatException text for the unparsable value.
        assertReadFails("Invalid KML geometry: For input string: \"a\"", "<Point" + NS + "><coordinates>a,b</coordinates></Point>");
        // A Point with two tuples is rejected.
        assertReadFails("Invalid coordinates for point: ", "<Point" + NS + "><coordinates>1,2 3,4</coordinates></Point>");
    }

    private static void assertRead(final String expected, final String element)
    {
        // end is the first '>', so the namespace goes into the opening tag of the root element.
        final int end = element.indexOf('>');
        // The comparison is on written KML, so it also checks how the geometry read is written.
        assertEquals(expected, KMLUtilities.toKML(KMLUtilities.fromKML(element.substring(0, end) + NS + element.substring(end))));
    }

    private static IFeatureGeometry readMulti(final String children)
    {
        return KMLUtilities.fromKML("<MultiGeometry" + NS + ">" + children + "</MultiGeometry>");
    }

    private static void assertWritten(final String expected, final IFeatureGeometry geometry)
    {
        // The expected string must be a fixed point: writing the geometry, and reading it back and
        // writing again, both give the same string.
        assertEquals(expected, KMLUtilities.toKML(geometry));
        assertEquals(expected, KMLUtilities.toKML(KMLUtilities.fromKML(expected)));
    }

    private static void assertReadFails(final String messageStart, final String kml)
    {
        // assertThrows returns the thrown exception, whose message is then checked.
        final String message = assertThrows(KMLReadException.class, () -> KMLUtilities.fromKML(kml)).getMessage();
        // The full message is passed as the failure text.
        assertTrue(message, message.startsWith(messageStart));
    }

    /**
     * @return the coordinates of a geometry's KML, after checking its element and that it reads
     * back.
     */
    private static double[][] outline(final String element, final IFeatureGeometry geometry)
    {
        final String kml = KMLUtilities.toKML(geometry);
        assertTrue(kml, kml.startsWith(element));
        assertEquals(kml, KMLUtilities.toKML(KMLUtilities.fromKML(kml)));
        // 13 is the length of "<coordinates>". Only the first coordinates element is parsed, and
        // its tuples are split on single spaces.
        final String[] tuples = kml.substring(kml.indexOf("<coordinates>") + 13, kml.indexOf("</coordinates>")).split(" ");
        final double[][] result = new double[tuples.length][];
        for (int i = 0; i < tuples.length; i++)
        {
            final String[] xy = tuples[i].split(",");
            // Only x and y are kept; any third value is dropped.
            result[i] = new double[] {Double.parseDouble(xy[0]), Double.parseDouble(xy[1])};
        }
        return result;
    }

    private static void assertOnEllipse(final double[] p, final double centerX, final double centerY, final double radiusX, final double radiusY)
    {
        final double dx = (p[0] - centerX) / radiusX;
        final double dy = (p[1] - centerY) / radiusY;
        // The point lies on the ellipse when ((x − cx)/rx)² + ((y − cy)/ry)² equals 1, within
        // 1e-9.
        assertEquals(1, dx * dx + dy * dy, 1e-9);
    }

    private static int count(final Iterable<?> items)
    {
        int n = 0;
        for (final Object item : items)
        {
            n++;
        }
        return n;
    }

    private static ICurve curve(final double... xy)
    {
        final DirectPositionArray positions = new DirectPositionArray();
        // Values are taken in x, y pairs, so an odd count would fail on the missing y.
        for (int i = 0; i < xy.length; i += 2)
        {
            positions.add(xy[i], xy[i + 1]);
        }
        return WGS84.newCurve(WGS84.newLineString(positions));
    }
}
