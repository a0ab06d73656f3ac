package app.functions;

/**
 * Marker interface with no methods. It only adds the kotlin.Function type.
 */
public interface Tagged extends kotlin.Function {
}
