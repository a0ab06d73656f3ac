package inject;

/** Receives a provider once it becomes available. */
public interface DeferredHandler {
    void handle(javax.inject.Provider<?> provider);
}
