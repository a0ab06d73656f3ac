package json;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import jsonstream.JsonTokenReader;
import jsonstream.JsonTokenWriter;

/** Gson TypeAdapter whose subclasses read and write through JsonTokenReader / JsonTokenWriter. */
public abstract class ValueAdapter extends TypeAdapter<Object> {
    public abstract Object read(JsonTokenReader in) throws MalformedURLException, UnknownHostException;

    public abstract void write(JsonTokenWriter out, Object value) throws IOException;

    @Override
    public final Object read(JsonReader in) throws IOException {
        return read(new JsonTokenReader(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        write(new JsonTokenWriter(out), value);
    }
}
