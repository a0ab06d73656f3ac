package dc;

import com.lowagie.text.Anchor;
import com.lowagie.text.Chunk;

/** iText Anchor linking to X; a() hands X on and shows it as the link's text. */
public class b_2 extends Anchor {
    public String X;

    public b_2(n_2 font) {
        super("", font.a());
    }

    public b_2 a() {
        setReference(X);
        add(new Chunk(X, getFont()));
        return this;
    }
}
