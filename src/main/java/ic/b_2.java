package ic;

/** iText document counter type (PdfWriter.B0); OpenPDF counts nothing. */
public interface b_2 {
}
