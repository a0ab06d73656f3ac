package jsonstream;

import com.google.gson.JsonParseException;

/** JSON that cannot be read (Gson's JsonParseException). */
public class JsonReadException extends JsonParseException {
    public JsonReadException(String message) {
        super(message);
    }
}
