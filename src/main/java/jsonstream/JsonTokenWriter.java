package jsonstream;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Gson JsonWriter as the adapters write to it. */
public final class JsonTokenWriter {
    public final JsonWriter writer;

    public JsonTokenWriter(JsonWriter writer) {
        this.writer = writer;
    }

    public void nullValue() throws IOException {
        writer.nullValue();
    }

    public void value(String value) throws IOException {
        writer.value(value);
    }
}
