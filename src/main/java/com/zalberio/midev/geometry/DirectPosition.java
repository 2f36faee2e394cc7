package com.zalberio.midev.geometry;

/**
 * A mutable position with x, y and an optional z. Two positions are equal when x, y and z, if
 * set, are equal.
 */
public final class DirectPosition
{
    private double m_x;
    private double m_y;
    /**
     * NaN when no z is set.
     */
    private double m_z = Double.NaN;

    /**
     * Creates the 2D position (0, 0), to be filled by the methods that take a DirectPosition.
     */
    public DirectPosition()
    {
    }

    /**
     * Creates a 2D position.
     * @param x x value.
     * @param y y value.
     */
    public DirectPosition(final double x, final double y)
    {
        m_x = x;
        m_y = y;
    }

    /**
     * Creates a 3D position.
     * @param x x value.
     * @param y y value.
     * @param z z value.
     */
    public DirectPosition(final double x, final double y, final double z)
    {
        this(x, y);
        m_z = z;
    }

    /**
     * Makes this position equal to another.
     * @param other position whose values are copied.
     * @return this position.
     */
    public DirectPosition setLocation(final DirectPosition other)
    {
        m_x = other.m_x;
        m_y = other.m_y;
        m_z = other.m_z;
        return this;
    }

    /**
     * @return the x value.
     */
    public double getX()
    {
        return m_x;
    }

    /**
     * @return the y value.
     */
    public double getY()
    {
        return m_y;
    }

    /**
     * @return the z value, NaN when it is not set.
     */
    public double getZ()
    {
        return m_z;
    }

    /**
     * @return true when the position has a z value.
     */
    public boolean zSet()
    {
        return !Double.isNaN(m_z);
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (!(obj instanceof DirectPosition))
        {
            return false;
        }
        final DirectPosition other = (DirectPosition)obj;
        return Double.compare(m_x, other.m_x) == 0 && Double.compare(m_y, other.m_y) == 0 && Double.compare(m_z, other.m_z) == 0;
    }

    @Override
    public int hashCode()
    {
        return 31 * (31 * Double.hashCode(m_x) + Double.hashCode(m_y)) + Double.hashCode(m_z);
    }
}
