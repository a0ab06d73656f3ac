/*
 * One-argument function; CurrencyBindingInflater maps a LayoutInflater to a binding with it.
 */
package app.functions;

public interface Transform extends kotlin.Function {
    Object apply(Object argument);
}
