package jc;

import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPCell;

import java.awt.Color;

import dc.s_2;

/** iText PdfPCell: Z background, c0 border width, q0/r0/p0/o0 left/right/top/bottom padding, g = addElement. */
public class z1_2 extends PdfPCell {
    public Color Z = getBackgroundColor();
    public float c0 = getBorderWidth(), q0 = getPaddingLeft(), r0 = getPaddingRight(), p0 = getPaddingTop(), o0 = getPaddingBottom();

    public void g(Element element) {
        if (element instanceof s_2) {
            ((s_2) element).a();
        } else if (element instanceof d2_2) {
            ((d2_2) element).b();
        }
        addElement(element);
    }

    public z1_2 a() {
        setBackgroundColor(Z);
        setBorderWidth(c0);
        setPaddingLeft(q0);
        setPaddingRight(r0);
        setPaddingTop(p0);
        setPaddingBottom(o0);
        return this;
    }
}
