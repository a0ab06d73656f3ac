package dc;

import com.lowagie.text.Font;

import java.awt.Color;

/** iText Font; X (colour) and y (style bits) are handed to the font by a(). */
public class n_2 extends Font {
    public Color X = getColor();
    public int y = getStyle();

    public n_2(l_2 family, float size, int style, c_2 color) {
        super(family.family, size, style, color);
    }

    public n_2(n_2 font) {
        super(font);
    }

    public n_2 a() {
        setColor(X);
        setStyle(y);
        return this;
    }
}
