package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.IDirectPositionIterator;

import java.util.ArrayList;
import java.util.List;

/**
 * A growing list of positions. Positions are copied in and out, so no caller shares one with
 * the array.
 */
public final class DirectPositionArray
{
    private final List<DirectPosition> m_positions = new ArrayList<DirectPosition>();

    /**
     * Appends a 2D position.
     * @param x x value.
     * @param y y value.
     */
    public void add(final double x, final double y)
    {
        m_positions.add(new DirectPosition(x, y));
    }

    /**
     * Appends a 3D position.
     * @param x x value.
     * @param y y value.
     * @param z z value.
     */
    public void add(final double x, final double y, final double z)
    {
        m_positions.add(new DirectPosition(x, y, z));
    }

    /**
     * Appends a copy of a position.
     * @param dp position to append.
     */
    public void add(final DirectPosition dp)
    {
        m_positions.add(new DirectPosition().setLocation(dp));
    }

    /**
     * @return the number of positions.
     */
    public int size()
    {
        return m_positions.size();
    }

    /**
     * Fills a position with the position at an index.
     * @param index index of the position, from 0.
     * @param dp position to fill.
     * @return dp, filled.
     */
    public DirectPosition getDirectPosition(final int index, final DirectPosition dp)
    {
        return dp.setLocation(m_positions.get(index));
    }

    /**
     * @return an iterator over the positions, from the first.
     */
    public IDirectPositionIterator getDirectPositionIterator()
    {
        return new IDirectPositionIterator()
        {
            private int m_next;

            @Override
            public boolean hasNext()
            {
                return m_next < m_positions.size();
            }

            @Override
            public DirectPosition nextDirectPosition(final DirectPosition dp)
            {
                return getDirectPosition(m_next++, dp);
            }
        };
    }
}
