package com.zalberio.midev.geometry;

/**
 * A curve, the member of a multi-curve.
 */
public interface ICurve extends IGeometry
{
    /**
     * @return the first position of the curve.
     */
    DirectPosition getStartPosition();

    /**
     * @return the last position of the curve.
     */
    DirectPosition getEndPosition();

    /**
     * @return the curve as a line string.
     */
    ILineString asLineString();
}
