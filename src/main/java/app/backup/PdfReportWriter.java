/*
 * Writes an expense report PDF for a list of invoices with OpenPDF. writeReport nests a title, the
 * invoices' date range, a five-column item table and a three-row summary inside the single cell of
 * a 400-point outer table, then adds a link below it. The cell helpers share the static fonts and
 * colors. The summary figures are printed as passed in, not recomputed from the items.
 */
package app.backup;

import com.lowagie.text.Anchor;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.html.Markup;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import receipts.scanner.database.entity.Invoice;

public abstract class PdfReportWriter {

  /**
   * All fonts are black Helvetica in normal style and differ only in size: 20 for the title, 14
   * for header cells and 11 for body text.
   */
  public static final Font titleFont;
  public static final Font headerFont;
  public static final Font bodyFont;
  /**
   * headerColor fills the header row and the Subtotal and Total rows; summaryColor fills only the
   * Tax row between them.
   */
  public static final Color headerColor;
  public static final Color summaryColor;

  static {
    int family = Font.HELVETICA;
    Color fontColor = Color.BLACK;
    titleFont = new Font(family, 20.0F, Font.NORMAL, fontColor);
    headerFont = new Font(family, 14.0F, Font.NORMAL, fontColor);
    bodyFont = new Font(family, 11.0F, Font.NORMAL, fontColor);
    headerColor = new Color(240, 238, 236);
    summaryColor = new Color(254, 254, 226);
  }

  /// Adds a basic body cell to the provided table
  public static void addCell(PdfPTable table, String text) {
    PdfPCell cell = new PdfPCell();
    Chunk chunk = new Chunk(text, bodyFont);
    Paragraph paragraph = new Paragraph();
    paragraph.add(chunk);
    paragraph.setSpacingAfter(6);
    // The leading is a fixed 14 points plus 0 times the font size, so lines sit 14 points apart
    // whatever the font.
    paragraph.setLeading(14f, 0f);
    paragraph.setAlignment(Element.ALIGN_CENTER);
    cell.addElement(paragraph);
    table.addCell(cell);
  }

  /// Adds a basic header cell to the provided table
  public static void addHeaderCell(PdfPTable table, String text) {
    PdfPCell cell = new PdfPCell();
    cell.setBackgroundColor(headerColor);
    Chunk chunk = new Chunk(text, headerFont);
    Paragraph paragraph = new Paragraph();
    paragraph.add(chunk);
    paragraph.setSpacingAfter(6);
    paragraph.setAlignment(Element.ALIGN_CENTER);
    cell.addElement(paragraph);
    table.addCell(cell);
  }

  /// Adds a summary row (an empty cell, a label and a value) in the given color to the table
  public static void addSummaryRow(PdfPTable table, String text, String value, Color color) {
    // The first cell holds no text and only carries the color across the wide first column; all
    // three cells drop borders and left padding.
    PdfPCell cellBg = new PdfPCell();
    cellBg.setBackgroundColor(color);
    cellBg.setBorderWidth(0);
    cellBg.setPaddingLeft(0);

    PdfPCell cellText = new PdfPCell();
    cellText.setBorderWidth(0);
    cellText.setPaddingLeft(0);
    cellText.setBackgroundColor(color);

    PdfPCell cellValue = new PdfPCell();
    cellValue.setPaddingLeft(0);
    cellValue.setBackgroundColor(color);
    cellValue.setBorderWidth(0);

    Chunk chunkText = new Chunk(text, bodyFont);
    Paragraph paragraphText = new Paragraph();
    paragraphText.add(chunkText);
    paragraphText.setSpacingAfter(4);
    paragraphText.setLeading(14f, 0f);
    paragraphText.setAlignment(Element.ALIGN_CENTER);
    cellText.addElement(paragraphText);

    Chunk chunkValue = new Chunk(value, bodyFont);
    Paragraph paragraphValue = new Paragraph();
    paragraphValue.add(chunkValue);
    paragraphValue.setSpacingAfter(4);
    paragraphValue.setLeading(14f, 0f);
    paragraphValue.setAlignment(Element.ALIGN_CENTER);
    cellValue.addElement(paragraphValue);

    table.addCell(cellBg);
    table.addCell(cellText);
    table.addCell(cellValue);
  }

  /// Sets the chunk's line height, an attribute OpenPDF keeps with the chunk but does not lay out by
  private static void setLineHeight(Chunk chunk, float lineHeight) {
    // Creates the attribute map on first use so the put below cannot hit null.
    if (chunk.getChunkAttributes() == null) {
      chunk.setChunkAttributes(new HashMap<>());
    }
    chunk.getChunkAttributes().put("LINEHEIGHT", lineHeight);
  }

  public static void writeReport(File file, ArrayList<Invoice> items,
      double salesTax, double subtotal, double total) throws DocumentException, FileNotFoundException {
    Document doc = new Document(PageSize.A4, 0f, 0f, 0f, 50f);
    FileOutputStream fos = new FileOutputStream(file);

    // Attach a writer to the document; a document accepts only one writer
    PdfWriter.getInstance(doc, fos);

    // Elements can be added only after open, and the writer must already be attached so that open
    // starts its output.
    doc.open();

    // Outer table whose single cell holds the title, the item table and the summary table
    PdfPTable table = new PdfPTable(1);
    table.setTotalWidth(400.0f);
    table.setLockedWidth(true);

    PdfPCell cell = new PdfPCell();
    cell.setPaddingLeft(20f);
    cell.setPaddingRight(20f);
    cell.setPaddingTop(0f);
    cell.setPaddingBottom(0f);
    cell.setBorderWidth(0f);

    PdfPTable innerTable = new PdfPTable(5);
    innerTable.setTotalWidth(new float[]{80, 80, 80, 80, 80});
    innerTable.setLockedWidth(true);
    innerTable.setSpacingBefore(20f);

    addHeaderCell(innerTable, "Serial No.");
    addHeaderCell(innerTable, "Title");
    addHeaderCell(innerTable, "Amount");
    addHeaderCell(innerTable, "Tax");
    addHeaderCell(innerTable, "T. Amount");

    for (int i = 0; i < items.size(); i++) {
      Invoice item = items.get(i);
      // The pre-tax amount is derived: a total of 12.5 with a tax of 2.5 gives 10.0, printed by
      // String.valueOf with its decimal point.
      double amount = item.getTotal() - item.getTax();

      // Serial numbers are one-based and follow the caller's list order, because the sort happens
      // only after the rows are added.
      addCell(innerTable, String.valueOf(i + 1));
      addCell(innerTable, item.getVendorName());
      addCell(innerTable, String.valueOf(amount));
      addCell(innerTable, String.valueOf(item.getTax()));
      addCell(innerTable, String.valueOf(item.getTotal()));
    }

    PdfPTable statsTable = new PdfPTable(3);
    // 240 equals the first three 80-point item columns, so the label and value cells line up under
    // the Tax and T. Amount columns.
    statsTable.setTotalWidth(new float[]{240, 80, 80});
    statsTable.setLockedWidth(true);
    statsTable.setSpacingBefore(20f);

    addSummaryRow(statsTable, "Subtotal", String.valueOf(subtotal), headerColor);
    addSummaryRow(statsTable, "Tax", String.valueOf(salesTax), summaryColor);
    addSummaryRow(statsTable, "Total", String.valueOf(total), headerColor);

    // Sorts the caller's list in place by savedDate, so the list leaves this method reordered
    // while the item table keeps the earlier order.
    items.sort(Comparator.comparingLong(Invoice::getSavedDate));

    // An empty list throws IndexOutOfBoundsException here, after the document is already open; the
    // earliest and latest invoices bound the date range.
    Invoice start = items.get(0);
    Invoice end = items.get(items.size() - 1);

    // Title and date range
    Chunk title = new Chunk("Expense Report", titleFont);
    title.setCharacterSpacing(1.f);
    setLineHeight(title, 28f);
    Paragraph paragraph = new Paragraph();
    paragraph.add(title);
    paragraph.setAlignment(Element.ALIGN_CENTER);

    // savedDate is taken as milliseconds since the epoch, and SimpleDateFormat uses the default
    // time zone, so the printed days follow the device's zone.
    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
    String formatted = String.format("From: %s - To: %s",
        sdf.format(new Date(start.getSavedDate())),
        sdf.format(new Date(end.getSavedDate()))
    );

    Chunk selectDate = new Chunk(formatted, bodyFont);
    setLineHeight(selectDate, 20f);
    Paragraph dateParagraph = new Paragraph();
    dateParagraph.add(selectDate);
    dateParagraph.setAlignment(Element.ALIGN_CENTER);
    dateParagraph.setSpacingBefore(2);

    cell.addElement(paragraph);
    cell.addElement(dateParagraph);
    cell.addElement(innerTable);
    cell.addElement(statsTable);
    table.addCell(cell);

    // Link to Play Store
    String url = "https://play.google.com/store/apps/details?id=receipts.scanner.receiptscanner";
    // Copies bodyFont so that the blue color and underline apply to the link alone, not to the
    // shared font used by every body cell.
    Font myFont = new Font(bodyFont);
    myFont.setColor(Color.BLUE);
    // Merge the underline style into the font's style bits
    myFont.setStyle(Markup.CSS_VALUE_UNDERLINE);
    Anchor chunk = new Anchor(url, myFont);
    chunk.setReference(url);

    Paragraph phrase = new Paragraph(0);
    phrase.setAlignment(Element.ALIGN_CENTER);
    phrase.add(chunk);

    // The outer table is added before the link, and close ends the document so the PDF output is
    // finished.
    doc.add(table);
    doc.add(phrase);
    doc.close();
  }
}
