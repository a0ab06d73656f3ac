package jc;

import com.lowagie.text.pdf.PdfDocument;

import java.util.HashMap;

import nb.g_2;

/** iText PdfDocument: c0/e0/d0 accessibility role, id and attributes, f0 its writer (attached on open), D0 annotations. */
public class d1_2 extends PdfDocument {
    public Object c0, e0;
    public HashMap d0;
    public s2_2 f0;
    public g_2 D0;

    @Override
    public void open() {
        if (writer == null) {
            addWriter(f0);
        }
        super.open();
    }
}
