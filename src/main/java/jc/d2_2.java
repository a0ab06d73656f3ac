package jc;

import com.lowagie.text.pdf.PdfPTable;

/** iText PdfPTable: a = addCell, v/w = setTotalWidth, j0 locked width, l0 spacing before. */
public class d2_2 extends PdfPTable {
    public boolean j0 = isLockedWidth();
    public float l0 = spacingBefore();

    public d2_2(int columns) {
        super(columns);
    }

    public void a(z1_2 cell) {
        addCell(cell.a());
    }

    public void v(float width) {
        setTotalWidth(width);
    }

    public void w(float[] widths) {
        setTotalWidth(widths);
    }

    public d2_2 b() {
        setLockedWidth(j0);
        setSpacingBefore(l0);
        return this;
    }
}
