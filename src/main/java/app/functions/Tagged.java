package app.functions;

/**
 * Marker interface with no methods. It only adds the FunctionBase type.
 */
public interface Tagged extends kotlin.Function {
}
