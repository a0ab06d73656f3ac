/*
 * Forwards each nextInt to NumberSource.defaultSource and holds no state itself.
 */
package app.random;

import java.io.Serializable;

public final class SerializableNumberSource extends NumberSource implements Serializable {
    @Override
    public final int nextInt() {
        return NumberSource.defaultSource.nextInt();
    }
}
