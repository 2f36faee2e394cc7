package com.zalberio.midev.coordsys;

/**
 * A coordinate system. The only one is {@link CoordSysConstants#longLatWGS84}, so two coordinate
 * systems are the same when they are the same instance.
 */
public final class CoordSys
{
    private final String m_name;

    /**
     * Creates a coordinate system; only {@link CoordSysConstants} does.
     * @param name name of the coordinate system.
     */
    CoordSys(final String name)
    {
        m_name = name;
    }

    @Override
    public String toString()
    {
        return m_name;
    }
}
