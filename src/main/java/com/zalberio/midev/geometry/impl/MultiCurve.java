package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IMultiCurve;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.List;

/**
 * A multi-curve.
 */
final class MultiCurve extends AbstractMultiGeometry<ICurve> implements IMultiCurve
{
    /**
     * @param spatialInfo spatial info of the multi-curve.
     * @param members the curves, held as they are.
     */
    MultiCurve(final SpatialInfo spatialInfo, final List<ICurve> members)
    {
        super(spatialInfo, members);
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.MULTI_CURVE;
    }

    @Override
    public int getCurveCount()
    {
        return m_members.size();
    }
}
