package app.functions;

/**
 * One-argument function. The argument and result are untyped, so implementations cast them.
 */
public interface Transform extends lambdas.FunctionBase {
    Object apply(Object argument);
}
