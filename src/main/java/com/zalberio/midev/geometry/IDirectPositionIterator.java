package com.zalberio.midev.geometry;

/**
 * Iterates over positions, filling a position passed in rather than creating one for each.
 */
public interface IDirectPositionIterator
{
    /**
     * @return true when there is another position.
     */
    boolean hasNext();

    /**
     * Fills the position passed in with the next position.
     * @param dp position to fill.
     * @return dp, filled.
     */
    DirectPosition nextDirectPosition(DirectPosition dp);
}
