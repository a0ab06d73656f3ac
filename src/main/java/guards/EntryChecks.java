/*
 * Rejects a map entry with a null key or value. The key is checked first, so a null key and a null
 * value together report the key. For example, key "a" with a null value gives "null value in
 * entry: a=null".
 */
package guards;

import com.google.common.base.Preconditions;

/** Guava CollectPreconditions.checkEntryNotNull. */
public final class EntryChecks {
    public static void checkEntryNotNull(Object key, Object value) {
        Preconditions.checkNotNull(key, "null key in entry: null=%s", value);
        Preconditions.checkNotNull(value, "null value in entry: %s=null", key);
    }
}
