/**
 * Puts this package's classes in the KML 2.2 namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.opengis.net/kml/2.2", elementFormDefault = XmlNsForm.QUALIFIED)
package net.opengis.kml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
