/*
 * Gson adapter that reads and writes java.sql.Time values as twelve-hour clock text with seconds
 * and an AM/PM marker, mapping JSON null to and from Java null. A single SimpleDateFormat is
 * shared by read and write. Every use of it is wrapped in a lock on the adapter, since the
 * formatter holds mutable state.
 */
package jsonfactory;

import helpers.Strings;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/** Adapter for {@link java.sql.Time java.sql.Time}. Although this class appears stateless, it is not. */
public final class SqlTimeAdapter extends TypeAdapter<Object> {
    public static final AdapterFactory FACTORY = new AdapterFactory(4);

    /**
     * hh runs from 01 to 12, so the marker is what tells morning from afternoon.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(JsonReader in) throws IOException {
        Time time;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            time = null;
        } else {
            String s = in.nextString();
            try {
                synchronized (this) {
                    // Only time fields come from the text, so the date part of the resulting
                    // instant is whatever the formatter fills in by default.
                    Date date = format.parse(s);
                    time = new Time(date.getTime());
                }
            } catch (ParseException e) {
                throw new JsonSyntaxException(Strings.concat("Failed parsing '", s, "' as SQL Time; at path ")
                        .append(in.getPreviousPath()).toString(), e);
            }
        }
        return time;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Time time = (Time) value;
        if (time == null) {
            out.nullValue();
        } else {
            String timeString;
            synchronized (this) {
                timeString = format.format(time);
            }
            out.value(timeString);
        }
    }
}
