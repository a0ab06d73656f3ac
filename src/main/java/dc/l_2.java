package dc;

import com.lowagie.text.Font;

/** iText Font.FontFamily: the OpenPDF family code of each family. */
public enum l_2 {
    HELVETICA(Font.HELVETICA);

    public final int family;

    l_2(int family) {
        this.family = family;
    }
}
