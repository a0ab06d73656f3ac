package references;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Base of the XxxBinding::inflate function objects: a Kotlin function reference to the binding's
 * static inflate method, named by owner, name and JVM signature.
 */
public class BindingInflaterBase extends FunctionReferenceImpl {
    public BindingInflaterBase(int arity, Class<?> owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
