package shape;

/** Receives the shadow operations of a built outline for its owner, a ShadowRenderer. */
public final class ShadowCallback {
    public final Object owner;

    public ShadowCallback(Object owner) {
        this.owner = owner;
    }
}
