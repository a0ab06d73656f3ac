/*
 * Declares constants for the seven page-resource category names, each built with the length check
 * off, so ResourceMap can key its sub-dictionaries by these shared instances.
 */
package common;

import com.lowagie.text.pdf.PdfName;

/** PDF name (OpenPDF PdfName) with the page-resource category names. */
public class ResourceName extends PdfName {
    public static final ResourceName FONT = new ResourceName("Font", false);
    public static final ResourceName XOBJECT = new ResourceName("XObject", false);
    public static final ResourceName COLOR_SPACE = new ResourceName("ColorSpace", false);
    public static final ResourceName PATTERN = new ResourceName("Pattern", false);
    public static final ResourceName SHADING = new ResourceName("Shading", false);
    public static final ResourceName EXT_GSTATE = new ResourceName("ExtGState", false);
    public static final ResourceName PROPERTIES = new ResourceName("Properties", false);

    /**
     * Both arguments go to PdfName unchanged; this class adds no behaviour of its own.
     */
    public ResourceName(String name, boolean lengthCheck) {
        super(name, lengthCheck);
    }
}
