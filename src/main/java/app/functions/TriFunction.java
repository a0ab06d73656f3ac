/*
 * Three-argument function; CurrencyItemBindingInflater takes inflater, parent and attach flag.
 */
package app.functions;

public interface TriFunction extends kotlin.Function {
    Object apply(Object first, Object second, Object third);
}
