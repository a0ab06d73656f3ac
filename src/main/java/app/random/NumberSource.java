package app.random;

import app.util.errors.PlatformImplementations;

/**
 * This is a source of numbers. It is used to generate random numbers.
 */
public abstract class NumberSource {
    /**
     * A SerializableNumberSource instance that can be used to get the next integer.
     */
    public static final SerializableNumberSource serializableInstance;
    /**
     * The default source of numbers.
     */
    public static final NumberSource defaultSource;

    /**
     * Get a random integer.
     */
    public abstract int nextInt();

    static {
        // serializableInstance is created before defaultSource is assigned. A nextInt call on it
        // before the next line runs would read null.
        serializableInstance = new SerializableNumberSource();
        defaultSource = PlatformImplementations.IMPLEMENTATIONS.defaultPlatformRandom();
    }
}
