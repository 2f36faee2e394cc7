import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.persistence.kml.KMLUtilities;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Example caller: reads the .kml file named on the command line, prints the type of its
 * geometry and then the geometry written back as KML.
 */
public final class ShowKML
{
    /**
     * Private constructor for the example's static class.
     */
    private ShowKML()
    {
    }

    /**
     * @param args the path of a .kml file.
     * @throws Exception Thrown if the file cannot be read.
     */
    public static void main(final String[] args) throws Exception
    {
        final String kml = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        final IFeatureGeometry geometry = KMLUtilities.fromKML(kml);
        System.out.println(geometry.getType());
        System.out.println(KMLUtilities.toKML(geometry));
    }
}
