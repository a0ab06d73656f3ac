package melretia;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

import json.ValueAdapter;

/**
 * Adapter for {@link java.sql.Timestamp}, built on top of an adapter for dates.
 */
public final class SqlTimestampAdapter extends ValueAdapter {
    public static final jsonfactory.AdapterFactory FACTORY = new jsonfactory.AdapterFactory(5);

    /**
     * Reads and writes go through this delegate, so the text form is whatever the delegate's
     * format keeps.
     */
    public final ValueAdapter dateAdapter;

    @Override
    public final void write(jsonstream.JsonTokenWriter out, Object value) throws IOException {
        Timestamp timestamp = (Timestamp) value;
        // A Timestamp is a java.util.Date, so it is handed over as is.
        dateAdapter.write(out, timestamp);
    }

    public SqlTimestampAdapter(ValueAdapter dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public final Object read(jsonstream.JsonTokenReader in)
            throws jsonstream.JsonReadException, MalformedURLException, UnknownHostException {
        Date date = (Date) dateAdapter.read(in);
        // A null from the delegate stays null. Otherwise its milliseconds become a new Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }
}
