package app.functions;

/**
 * Three-argument function. CurrencyItemBindingInflater receives inflater, parent and attach flag
 * through it.
 */
public interface TriFunction extends lambdas.FunctionBase {
    Object apply(Object first, Object second, Object third);
}
