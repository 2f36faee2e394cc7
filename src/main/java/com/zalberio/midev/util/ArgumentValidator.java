package com.zalberio.midev.util;

/**
 * Checks of method arguments, each failing with an IllegalArgumentException that names the
 * argument.
 */
public final class ArgumentValidator
{
    /**
     * Private constructor for static class.
     */
    private ArgumentValidator()
    {
    }

    /**
     * Rejects a null or empty string.
     * @param name name of the argument, used in the message.
     * @param value value of the argument.
     * @throws IllegalArgumentException Thrown if value is null or "".
     */
    public static void assertNotEmptyString(final String name, final String value)
    {
        if (value == null || value.isEmpty())
        {
            throw new IllegalArgumentException(name + " must not be null or empty"); //$NON-NLS-1$
        }
    }

    /**
     * Rejects a null reference.
     * @param name name of the argument, used in the message.
     * @param value value of the argument.
     * @throws IllegalArgumentException Thrown if value is null.
     */
    public static void assertNotNullReference(final String name, final Object value)
    {
        if (value == null)
        {
            throw new IllegalArgumentException(name + " must not be null"); //$NON-NLS-1$
        }
    }
}
