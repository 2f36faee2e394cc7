package net.opengis.kml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * (x,y) values with their units; x and y default to 1.0 and the units
 * default to fraction.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vec2Type")
@SuppressWarnings("all") public class Vec2Type {

    /**
     * Each attribute is a boxed field, so null means absent. The getters fill in defaults, so an
     * all-null vec2 reads as (1.0, 1.0) in FRACTION units.
     */
    @XmlAttribute(name = "x")
    protected Double x;
    @XmlAttribute(name = "y")
    protected Double y;
    @XmlAttribute(name = "xunits")
    protected UnitsEnumType xunits;
    @XmlAttribute(name = "yunits")
    protected UnitsEnumType yunits;

    /**
     * Gets the value of the x property.
     */
    public double getX() {
        // The getter cannot tell an absent x from an explicit 1.0. Check the field itself to know
        // whether it will be written.
        if (x == null) {
            return  1.0D;
        } else {
            return x;
        }
    }

    /**
     * Sets the value of the x property.
     */
    public void setX(Double value) {
        // Null removes the attribute, and getX goes back to 1.0.
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     */
    public double getY() {
        if (y == null) {
            return  1.0D;
        } else {
            return y;
        }
    }

    /**
     * Sets the value of the y property.
     */
    public void setY(Double value) {
        this.y = value;
    }

    /**
     * Gets the value of the xunits property.
     */
    public UnitsEnumType getXunits() {
        // The default is returned without being stored, so xunits stays out of the output until it
        // is set.
        if (xunits == null) {
            return  UnitsEnumType.FRACTION;
        } else {
            return xunits;
        }
    }

    /**
     * Sets the value of the xunits property.
     */
    public void setXunits(UnitsEnumType value) {
        this.xunits = value;
    }

    /**
     * Gets the value of the yunits property.
     */
    public UnitsEnumType getYunits() {
        if (yunits == null) {
            return  UnitsEnumType.FRACTION;
        } else {
            return yunits;
        }
    }

    /**
     * Sets the value of the yunits property.
     */
    public void setYunits(UnitsEnumType value) {
        this.yunits = value;
    }

}
