/*
 * Gson type adapter factory chosen by kind: 3 handles java.sql.Date, 4 handles Time, and any other
 * value handles Timestamp.
 */
package jsonfactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;

/** Gson factory for one java.sql type: 3 Date, 4 Time, 5 Timestamp (over Gson's own Date adapter). */
public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<?> raw = type.getRawType();
        // Returning null tells Gson this factory does not handle the type, so Gson tries the next
        // factory. Raw types are compared by identity, so subclasses are not matched.
        if (kind == 3) {
            return raw == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
        if (kind == 4) {
            return raw == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
        if (raw != Timestamp.class) {
            return null;
        }
        // Uses the Date adapter of the same Gson instance, so timestamps follow that instance's
        // date settings.
        return (TypeAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(Date.class));
    }
}
