package jsonstream;

import com.google.gson.stream.JsonToken;

/** Gson JSON token kinds. */
public final class TokenKind {
    public static final JsonToken NULL = JsonToken.NULL;
}
