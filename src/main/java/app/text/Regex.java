package app.text;

import java.util.regex.Pattern;

/** Compiled regular expression, as kotlin.text.Regex holds it. */
public final class Regex {
    public final Pattern pattern;

    public Regex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
