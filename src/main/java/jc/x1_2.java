package jc;

import com.lowagie.text.pdf.PdfObject;

/** iText PdfObject (value of accessibility attributes). */
public class x1_2 extends PdfObject {
    private x1_2(int type) {
        super(type);
    }
}
