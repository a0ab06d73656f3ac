package shape;

/** One recorded step of a shape's compat shadow. */
public abstract class ShadowOperation {
}
