package dc;

import com.lowagie.text.html.Markup;

/** iText Font.FontStyle: the CSS style names Font.getStyleValue understands. */
public enum m_2 {
    NORMAL(Markup.CSS_VALUE_NORMAL), BOLD(Markup.CSS_VALUE_BOLD), ITALIC(Markup.CSS_VALUE_ITALIC),
    OBLIQUE(Markup.CSS_VALUE_OBLIQUE), UNDERLINE(Markup.CSS_VALUE_UNDERLINE), LINETHROUGH(Markup.CSS_VALUE_LINETHROUGH);

    private final String value;

    m_2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
