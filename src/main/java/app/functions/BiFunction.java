/*
 * Two-argument function returning an Object, usable as a kotlin.Function.
 */
package app.functions;

public interface BiFunction extends kotlin.Function<Object> {
    Object combine(Object left, Object right);
}
