package common;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;

import java.util.Map;

/** PDF dictionary (OpenPDF PdfDictionary) whose entries are open to its users. */
public class ResourceDictionary extends PdfDictionary {
    public final Map<PdfName, PdfObject> entries = hashMap;
}
