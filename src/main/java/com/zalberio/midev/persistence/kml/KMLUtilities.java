package com.zalberio.midev.persistence.kml;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.util.PublicAPI;

/**
 * Functionality to read and write KML (Keyhole Markup Language).
 */
@PublicAPI
public final class KMLUtilities
{
    /**
     * Private constructor for utility class.
     */
    private KMLUtilities()
    {
    }

    /**
     * Converts a KML geometry to a IFeatureGeometry instance.
     * <p>
     * Note: KML always uses WGS84 long-lat CS, therefore all coordinates of the output geometry should be in a long-lat CS too.
     * </p>
     * @param geometryString XML that represents a KML geometry.
     * @return geometry the specified KML geometry as an IFeatureGeometry.
     * @throws KMLReadException Thrown if geometry is not a KML geometry.
     */
    public static IFeatureGeometry fromKML(final String geometryString)
    {
        // Empty input and any parse failure surface as KMLReadException, which is unchecked.
        return KMLReader.read(geometryString);
    }

    /**
     * Converts IFeatureGeometry to KML.
     * @param geometry IFeatureGeometry to be converted.
     * @return a KML geometry string.
     * @throws KMLWriteException Thrown if this geometry type cannot be translated to KML.
     */
    public static String toKML(final IFeatureGeometry geometry)
    {
        // Null geometry is rejected by the writer; geometry types it cannot translate surface as
        // KMLWriteException.
        return KMLWriter.write(geometry);
    }
}
