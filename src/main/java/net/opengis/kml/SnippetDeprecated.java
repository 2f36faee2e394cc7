/*
 * Wraps a SnippetType as a global JAXB element named Snippet in the KML 2.2 namespace; the
 * no-argument constructor leaves the value null.
 */
package net.opengis.kml;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

/**
 * Deprecated Snippet element.
 */
public class SnippetDeprecated
    extends JAXBElement<SnippetType>
{

    protected final static QName NAME = new QName("http://www.opengis.net/kml/2.2", "Snippet");

    public SnippetDeprecated(final SnippetType value) {
        super(NAME, SnippetType.class, null, value);
    }

    public SnippetDeprecated() {
        super(NAME, SnippetType.class, null, null);
    }

}
