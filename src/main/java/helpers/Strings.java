/*
 * Concatenation shorthands; a null argument becomes the text "null", as with Java string
 * concatenation and StringBuilder.append.
 */
package helpers;

/** String building shorthands. */
public final class Strings {
    public static String append(String text, String suffix) {
        return text + suffix;
    }

    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}
