package loaders;

/** Loads a value; failures come out as exceptions. */
public interface ValueLoader {
    Object load() throws Exception;
}
