/*
 * No-argument function returning an Object, typed as a kotlin.Function.
 */
package app.functions;

public interface Supplier extends kotlin.Function {
    Object get();
}
