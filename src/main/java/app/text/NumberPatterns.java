package app.text;

import kotlin.text.Regex;

/** Patterns for number input. */
public final class NumberPatterns {
    /** A decimal number such as "3", "2.50" or ".5". */
    public static final Regex DECIMAL = new Regex("\\d*\\.?\\d+");
}
