package com.zalberio.midev.geometry;

import java.util.Iterator;

/**
 * A polygon: an exterior ring and any number of interior rings (holes).
 */
public interface IPolygon extends IGeometry
{
    /**
     * @return the exterior ring.
     */
    IRing getExteriorRing();

    /**
     * @return the interior rings.
     */
    Iterator<IRing> getInteriorRingIterator();
}
