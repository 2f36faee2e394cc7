package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * Base of the geometry classes: holds the spatial info.
 */
abstract class AbstractGeometry implements IGeometry
{
    private final SpatialInfo m_spatialInfo;

    /**
     * @param spatialInfo spatial info of the geometry.
     */
    AbstractGeometry(final SpatialInfo spatialInfo)
    {
        m_spatialInfo = spatialInfo;
    }

    @Override
    public SpatialInfo getSpatialInfo()
    {
        return m_spatialInfo;
    }

    /**
     * @return a factory for geometries with this geometry's spatial info.
     */
    GeometryFactory getFactory()
    {
        return new GeometryFactory(m_spatialInfo);
    }
}
