package dc;

import com.lowagie.text.DocumentException;

/** iText DocumentException. */
public class h_2 extends DocumentException {
    public h_2(String message) {
        super(message);
    }
}
