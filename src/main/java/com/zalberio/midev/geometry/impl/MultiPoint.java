package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.IMultiPoint;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.List;

/**
 * A multi-point.
 */
final class MultiPoint extends AbstractMultiGeometry<IPoint> implements IMultiPoint
{
    /**
     * @param spatialInfo spatial info of the multi-point.
     * @param members the points, held as they are.
     */
    MultiPoint(final SpatialInfo spatialInfo, final List<IPoint> members)
    {
        super(spatialInfo, members);
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.MULTI_POINT;
    }
}
