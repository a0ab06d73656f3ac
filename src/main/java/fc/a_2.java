package fc;

import com.lowagie.text.error_messages.MessageLocalization;

/** iText MessageLocalization: b = getComposedMessage. */
public final class a_2 {
    public static String b(String key) {
        return MessageLocalization.getComposedMessage(key);
    }
}
