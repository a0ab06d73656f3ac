package app.reflect;

/** Marks an adapter that wraps a function, so equality can compare the wrapped functions. */
public interface FunctionWrapper {
}
