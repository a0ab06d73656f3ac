package json;

import com.google.gson.JsonParseException;

/** Malformed JSON text (a Gson JsonParseException). */
public class SyntaxException extends JsonParseException {
    public SyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
