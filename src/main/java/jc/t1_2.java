package jc;

import com.lowagie.text.pdf.PdfName;

/** iText PdfName (key of accessibility attributes). */
public class t1_2 extends PdfName {
    private t1_2(String name) {
        super(name);
    }
}
