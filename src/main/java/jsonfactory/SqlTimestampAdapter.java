/*
 * Adds no format of its own: writing hands the value to the wrapped date adapter and reading
 * converts that adapter's result, so the text form is whatever the date adapter produces.
 */
package jsonfactory;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Adapter for {@link java.sql.Timestamp}, built on top of an adapter for dates.
 */
public final class SqlTimestampAdapter extends TypeAdapter<Object> {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);

    public final TypeAdapter<Date> dateAdapter;

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // A Timestamp is a java.util.Date, so it is passed on unchanged.
        dateAdapter.write(out, timestamp);
    }

    public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // The Timestamp is rebuilt from milliseconds, so precision ends at the millisecond; null
        // passes through.
        return date != null ? new Timestamp(date.getTime()) : null;
    }
}
