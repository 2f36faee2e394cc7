package com.zalberio.midev.persistence.kml;

/**
 * An exception thrown when the KML writer has an error.
 */
public final class KMLWriteException extends RuntimeException
{
    /**
     * Creates a new exception.
     * @param message description of error.
     */
    public KMLWriteException(final String message)
    {
        // Unchecked, so callers of the writer need not declare it.
        super(message);
    }
}
