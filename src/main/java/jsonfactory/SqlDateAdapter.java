/*
 * Gson adapter that reads and writes java.sql.Date values as text in a month-name, day and
 * four-digit year pattern, mapping JSON null to and from Java null. One SimpleDateFormat instance
 * serves both directions. Each parse or format runs under a lock on the adapter because that
 * formatter keeps mutable state.
 */
package jsonfactory;

import helpers.Strings;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/** Adapter for {@link java.sql.Date java.sql.Date}. Although this class appears stateless, it is not. */
public final class SqlDateAdapter extends TypeAdapter<Object> {
    public static final AdapterFactory FACTORY = new AdapterFactory(3);

    /**
     * Month names and the parsed instant follow the default locale and time zone captured when the
     * adapter is created.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public final Object read(JsonReader in) throws IOException {
        Date date;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            date = null;
        } else {
            String s = in.nextString();
            try {
                synchronized (this) {
                    long utilDate = format.parse(s).getTime();
                    date = new Date(utilDate);
                }
            } catch (ParseException e) {
                // The message includes the input and the JSON path of the value just read.
                throw new JsonSyntaxException(Strings.concat("Failed parsing '", s, "' as SQL Date; at path ")
                        .append(in.getPreviousPath()).toString(), e);
            }
        }
        return date;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        Date date = (Date) value;
        if (date == null) {
            out.nullValue();
        } else {
            String dateString;
            synchronized (this) {
                dateString = format.format(date);
            }
            out.value(dateString);
        }
    }
}
