package com.zalberio.midev.persistence.kml;

/**
 * Constants related to KML and XML schemas.
 */
interface Constants
{
    /**
     * JAXB package.
     */
    String JAXB_CONTEXT = "net.opengis.kml";
    /**
     * OGC KML 2.2 namespace.
     */
    String NAMESPACE_OGCKML_22 = "http://www.opengis.net/kml/2.2"; //$NON-NLS-1$
    
    /**
     * KML 2.0 namespace (http://earth.google.com).
     */
    String NAMESPACE_KML_20 = "http://earth.google.com/kml/2.0"; //$NON-NLS-1$
    
    /**
     * KML 2.1 namespace.
     */
    String NAMESPACE_KML_21 = "http://earth.google.com/kml/2.1"; //$NON-NLS-1$
    
    /**
     * KML 2.2 namespace.
     */
    String NAMESPACE_KML_22 = "http://earth.google.com/kml/2.2"; //$NON-NLS-1$
}
