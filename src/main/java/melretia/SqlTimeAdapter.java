package melretia;

import helpers.ReportDTOCreator;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import json.SyntaxException;
import json.ValueAdapter;

/** Adapter for {@link java.sql.Time java.sql.Time}. Although this class appears stateless, it is not. */
public final class SqlTimeAdapter extends ValueAdapter {
    public static final jsonfactory.AdapterFactory FACTORY = new jsonfactory.AdapterFactory(4);

    /**
     * A 12-hour clock with an AM/PM marker. The pattern has no date fields, so only the time of
     * day is kept.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Object read(jsonstream.JsonTokenReader in) {
        Time time;
        // A JSON null is consumed and read as a null Time.
        if (in.peek() == jsonstream.TokenKind.NULL) {
            in.nextNull();
            time = null;
        } else {
            String s = in.nextString();
            try {
                // Locked because the shared SimpleDateFormat is mutable.
                synchronized (this) {
                    Date date = format.parse(s);
                    time = new Time(date.getTime());
                }
            } catch (ParseException e) {
                // Parse failures carry the raw text and the reader's current path.
                throw new SyntaxException(ReportDTOCreator.concat("Failed parsing '", s, "' as SQL Time; at path ")
                        .append(in.getPath(true)).toString(), e);
            }
        }
        return time;
    }

    @Override
    public final void write(jsonstream.JsonTokenWriter out, Object value) throws IOException {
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
