package nb;

import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.internal.PdfAnnotationsImp;

/** iText PdfAnnotationsImp of a writer. */
public class g_2 extends PdfAnnotationsImp {
    public g_2(PdfWriter writer) {
        super(writer);
    }
}
