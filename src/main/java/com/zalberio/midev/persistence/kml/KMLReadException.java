package com.zalberio.midev.persistence.kml;

/**
 * An exception thrown when the KML reader has an error.
 */
public final class KMLReadException extends RuntimeException
{
    /**
     * Creates a new exception.
     * @param message description of error.
     */
    public KMLReadException(final String message)
    {
        // Unchecked, so callers of the reader need not declare it.
        super(message);
    }
}
