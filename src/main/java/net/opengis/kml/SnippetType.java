package net.opengis.kml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Snippet text with an optional maxLines attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnippetType", propOrder = {
    "value"
})
public class SnippetType {

    // The element's text content. It is not an attribute or a child element.
    @XmlValue
    protected String value;
    // Null when the attribute is absent.
    @XmlAttribute(name = "maxLines")
    protected Integer maxLines;

    /**
     * Gets the value of the value property.
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the maxLines property.
     */
    public int getMaxLines() {
        // The default of 2 applies only on read. The field stays null, so the attribute is still
        // left out when marshalling.
        if (maxLines == null) {
            return  2;
        } else {
            return maxLines;
        }
    }

    /**
     * Sets the value of the maxLines property.
     */
    public void setMaxLines(Integer value) {
        // Passing null removes the attribute, and getMaxLines reports 2 again.
        this.maxLines = value;
    }

}
