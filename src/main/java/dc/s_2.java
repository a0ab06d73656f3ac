package dc;

import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;

/** iText Paragraph: X alignment, q/x fixed and multiplied leading, b0/c0 spacing before/after, J = add. */
public class s_2 extends Paragraph {
    public int X = alignment;
    public float q = leading, x = multipliedLeading, b0 = spacingBefore, c0 = spacingAfter;

    public s_2() {
    }

    public s_2(float leading) {
        super(leading);
    }

    public boolean J(Element element) {
        return add(element instanceof b_2 ? ((b_2) element).a() : element);
    }

    public s_2 a() {
        setAlignment(X);
        setLeading(q, x);
        setSpacingBefore(b0);
        setSpacingAfter(c0);
        return this;
    }
}
