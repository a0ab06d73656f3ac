package common;

import com.lowagie.text.pdf.PdfObject;

/** A PDF object stored as a resource (OpenPDF PdfObject). */
public abstract class ResourceValue extends PdfObject {
    protected ResourceValue(int type) {
        super(type);
    }
}
