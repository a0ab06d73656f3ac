package app.backup;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import jc.d1_2;
import jc.d2_2;
import jc.s2_2;
import jc.t1_2;
import jc.x1_2;
import jc.z1_2;

import receipts.scanner.database.entity.Invoice;

/**
 * Writes the expense report: title, date range, item table and summary table in one outer cell,
 * followed by a store link.
 */
public abstract class PdfReportWriter {

  public static final dc.n_2 titleFont;
  public static final dc.n_2 headerFont;
  public static final dc.n_2 bodyFont;
  public static final dc.c_2 headerColor;
  public static final dc.c_2 summaryColor;

  static {
    dc.l_2 family = dc.l_2.HELVETICA;
    dc.c_2 fontColor = dc.c_2.b;
    titleFont = new dc.n_2(family, 20.0F, 0, fontColor);
    headerFont = new dc.n_2(family, 14.0F, 0, fontColor);
    bodyFont = new dc.n_2(family, 11.0F, 0, fontColor);
    headerColor = new dc.c_2(240, 238, 236);
    summaryColor = new dc.c_2(254, 254, 226);
  }

  /// Adds a basic body cell to the provided table
  public static void addCell(d2_2 table, String text) {
    z1_2 cell = new z1_2();
    dc.d_2 chunk = new dc.d_2(text, bodyFont);
    dc.s_2 paragraph = new dc.s_2();
    paragraph.J(chunk);
    paragraph.c0 = 6;
    paragraph.q = 14f;
    paragraph.x = 0f;
    paragraph.X = 1;
    cell.g(paragraph);
    table.a(cell);
  }

  /// Adds a basic header cell to the provided table
  public static void addHeaderCell(d2_2 table, String text) {
    z1_2 cell = new z1_2();
    cell.Z = headerColor;
    dc.d_2 chunk = new dc.d_2(text, headerFont);
    dc.s_2 paragraph = new dc.s_2();
    paragraph.J(chunk);
    paragraph.c0 = 6;
    paragraph.X = 1;
    cell.g(paragraph);
    table.a(cell);
  }

  /// Adds a summary row (an empty cell, a label and a value) in the given color to the table
  public static void addSummaryRow(d2_2 table, String text, String value, dc.c_2 color) {
    // The first cell only carries the color. With widths 240, 80, 80 it spans the first three item
    // columns, so label and value sit under the Tax and T. Amount columns.
    z1_2 cellBg = new z1_2();
    cellBg.Z = color;
    cellBg.c0 = 0;
    cellBg.q0 = 0;

    z1_2 cellText = new z1_2();
    cellText.c0 = 0;
    cellText.q0 = 0;
    cellText.Z = color;

    z1_2 cellValue = new z1_2();
    cellValue.q0 = 0;
    cellValue.Z = color;
    cellValue.c0 = 0;

    dc.d_2 chunkText = new dc.d_2(text, bodyFont);
    dc.s_2 paragraphText = new dc.s_2();
    paragraphText.J(chunkText);
    paragraphText.c0 = 4;
    paragraphText.q = 14f;
    paragraphText.x = 0f;
    paragraphText.X = 1;
    cellText.g(paragraphText);

    dc.d_2 chunkValue = new dc.d_2(value, bodyFont);
    dc.s_2 paragraphValue = new dc.s_2();
    paragraphValue.J(chunkValue);
    paragraphValue.c0 = 4;
    paragraphValue.q = 14f;
    paragraphValue.x = 0f;
    paragraphValue.X = 1;
    cellValue.g(paragraphValue);

    table.a(cellBg);
    table.a(cellText);
    table.a(cellValue);
  }

  public static void writeReport(File file, ArrayList<Invoice> items,
      double salesTax, double subtotal, double total) throws dc.h_2, FileNotFoundException {
    dc.g_2 doc = new dc.g_2(0f, 0f, 0f, 50f);
    FileOutputStream fos = new FileOutputStream(file);
    ic.b_2 writerDefaults = s2_2.B0;

    // Attach a writer to the document; a document accepts only one writer
    d1_2 pdfDocument = new d1_2();
    doc.q.add(pdfDocument);
    pdfDocument.c0 = doc.c0;
    pdfDocument.e0 = doc.e0;
    HashMap attributes = doc.d0;
    if (attributes != null) {
      for (t1_2 name : (Set<t1_2>) attributes.keySet()) {
        x1_2 attribute = (x1_2) doc.d0.get(name);
        if (pdfDocument.d0 == null) {
          pdfDocument.d0 = new HashMap<>();
        }
        pdfDocument.d0.put(name, attribute);
      }
    }
    s2_2 writer = new s2_2(pdfDocument, fos);
    // Checked after the writer is built but before it is stored, so a second attach throws without
    // replacing the first.
    if (pdfDocument.f0 != null) {
      throw new dc.h_2(fc.a_2.b("you.can.only.add.a.writer.to.a.pdfdocument.once"));
    }
    pdfDocument.f0 = writer;
    pdfDocument.D0 = new nb.g_2(writer);

    doc.b();

    // Outer table whose single cell holds the title, the item table and the summary table
    d2_2 table = new d2_2(1);
    table.v(400.0f);
    table.j0 = true;

    z1_2 cell = new z1_2();
    cell.q0 = 20f;
    cell.r0 = 20f;
    cell.p0 = 0f;
    cell.o0 = 0f;
    cell.c0 = 0f;

    d2_2 innerTable = new d2_2(5);
    // Five columns of 80 sum to 400, the same width given to the outer table.
    innerTable.w(new float[]{80, 80, 80, 80, 80});
    innerTable.j0 = true;
    innerTable.l0 = 20f;

    addHeaderCell(innerTable, "Serial No.");
    addHeaderCell(innerTable, "Title");
    addHeaderCell(innerTable, "Amount");
    addHeaderCell(innerTable, "Tax");
    addHeaderCell(innerTable, "T. Amount");

    for (int i = 0; i < items.size(); i++) {
      Invoice item = items.get(i);
      // Amount is shown net of tax: total 12.5 with tax 1.25 prints 11.25. Values use Double's
      // default text, so 3 prints as 3.0.
      double amount = item.getTotal() - item.getTax();

      // Serial numbers are 1-based and follow the caller's order, because sorting happens only
      // later.
      addCell(innerTable, String.valueOf(i + 1));
      addCell(innerTable, item.getVendorName());
      addCell(innerTable, String.valueOf(amount));
      addCell(innerTable, String.valueOf(item.getTax()));
      addCell(innerTable, String.valueOf(item.getTotal()));
    }

    d2_2 statsTable = new d2_2(3);
    statsTable.w(new float[]{240, 80, 80});
    statsTable.j0 = true;
    statsTable.l0 = 20f;

    addSummaryRow(statsTable, "Subtotal", String.valueOf(subtotal), headerColor);
    addSummaryRow(statsTable, "Tax", String.valueOf(salesTax), summaryColor);
    addSummaryRow(statsTable, "Total", String.valueOf(total), headerColor);

    // Sorting runs after the rows were added, so it affects only the date range. It reorders the
    // caller's list in place.
    items.sort(Comparator.comparingLong(Invoice::getSavedDate));

    // An empty list makes get(0) throw IndexOutOfBoundsException, so at least one invoice is
    // required.
    Invoice start = items.get(0);
    Invoice end = items.get(items.size() - 1);

    // Title and date range
    dc.d_2 title = new dc.d_2("Expense Report", titleFont);
    title.c(1.f, "CHAR_SPACING");
    title.c(28f, "LINEHEIGHT");
    dc.s_2 paragraph = new dc.s_2();
    paragraph.J(title);
    paragraph.X = 1;

    // Saved dates are read as epoch milliseconds and formatted in the default time zone.
    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy", Locale.ENGLISH);
    String formatted = String.format("From: %s - To: %s",
        sdf.format(new Date(start.getSavedDate())),
        sdf.format(new Date(end.getSavedDate()))
    );

    dc.d_2 selectDate = new dc.d_2(formatted, bodyFont);
    selectDate.c(20f, "LINEHEIGHT");
    dc.s_2 dateParagraph = new dc.s_2();
    dateParagraph.J(selectDate);
    dateParagraph.X = 1;
    dateParagraph.b0 = 2;

    // The order of these calls sets the vertical order: title, date range, items, summary.
    cell.g(paragraph);
    cell.g(dateParagraph);
    cell.g(innerTable);
    cell.g(statsTable);
    table.a(cell);

    // Link to Play Store
    String url = "https://play.google.com/store/apps/details?id=receipts.scanner.receiptscanner";
    dc.n_2 myFont = new dc.n_2(bodyFont);
    myFont.X = dc.c_2.c;
    // Merge the underline style into the font's style bits
    dc.m_2 underline = dc.m_2.UNDERLINE;
    String styleValue = underline.getValue();
    // -1 is treated as no style set, so it is reset to 0 before bits are ORed in.
    if (myFont.y == -1) {
      myFont.y = 0;
    }
    int currentStyle = myFont.y;
    styleValue.indexOf(dc.m_2.NORMAL.getValue());
    int styleBits;
    // Bit flags: bold 1, italic or oblique 2, underline 4, line-through 8.
    if (styleValue.indexOf(dc.m_2.BOLD.getValue()) != -1) {
      styleBits = 1;
    } else {
      styleBits = 0;
    }
    if (styleValue.indexOf(dc.m_2.ITALIC.getValue()) != -1) {
      styleBits |= 2;
    }
    if (styleValue.indexOf(dc.m_2.OBLIQUE.getValue()) != -1) {
      styleBits |= 2;
    }
    // styleValue is the underline value itself, so this test always passes and bit 4 is always
    // set.
    if (styleValue.indexOf(underline.getValue()) != -1) {
      styleBits |= 4;
    }
    // ORing with the current style only adds bits and never clears the existing ones.
    myFont.y = currentStyle
        | (styleValue.indexOf(dc.m_2.LINETHROUGH.getValue()) != -1 ? styleBits | 8 : styleBits);
    dc.b_2 chunk = new dc.b_2(myFont);
    chunk.X = url;

    dc.s_2 phrase = new dc.s_2(0);
    phrase.X = 1;
    phrase.J(chunk);

    // The table goes in before the phrase, so the link follows the report. close comes after both.
    doc.a(table);
    doc.a(phrase);
    doc.close();
  }
}
