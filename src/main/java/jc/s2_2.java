package jc;

import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

import ic.b_2;

/** iText PdfWriter writing pdf to os; B0 the document counter (none). */
public class s2_2 extends PdfWriter {
    public static final b_2 B0 = null;

    public s2_2(d1_2 pdf, OutputStream os) {
        super(pdf, os);
    }
}
