package dc;

import com.lowagie.text.Chunk;

import java.util.HashMap;

/** iText Chunk; c(value, key) sets one of its attributes. */
public class d_2 extends Chunk {
    public d_2(String text, n_2 font) {
        super(text, font.a());
    }

    public d_2 c(float value, String key) {
        if (attributes == null) {
            attributes = new HashMap<>();
        }
        attributes.put(key, value);
        return this;
    }
}
