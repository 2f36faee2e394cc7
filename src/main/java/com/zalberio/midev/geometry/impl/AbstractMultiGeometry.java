package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.SpatialInfo;

import java.util.Iterator;
import java.util.List;

/**
 * Base of the multi-geometries: holds the members.
 * @param <T> type of the members.
 */
abstract class AbstractMultiGeometry<T> extends AbstractGeometry implements Iterable<T>
{
    /**
     * The members, held as they were given.
     */
    final List<T> m_members;

    /**
     * @param spatialInfo spatial info of the geometry.
     * @param members the members, held as they are.
     */
    AbstractMultiGeometry(final SpatialInfo spatialInfo, final List<T> members)
    {
        super(spatialInfo);
        m_members = members;
    }

    @Override
    public Iterator<T> iterator()
    {
        return m_members.iterator();
    }
}
