package dc;

import com.lowagie.text.DocListener;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jc.d2_2;

/** iText Document (A4): q its listeners, c0/e0/d0 accessibility role, id and attributes; a = add, b = open. */
public class g_2 extends Document {
    public final List<Object> q = new ArrayList<Object>() {
        @Override
        public boolean add(Object listener) {
            addDocListener((DocListener) listener);
            return super.add(listener);
        }
    };
    public Object c0, e0;
    public HashMap d0;

    public g_2(float marginLeft, float marginRight, float marginTop, float marginBottom) {
        super(PageSize.A4, marginLeft, marginRight, marginTop, marginBottom);
    }

    public boolean a(Element element) {
        if (element instanceof s_2) {
            ((s_2) element).a();
        } else if (element instanceof d2_2) {
            ((d2_2) element).b();
        }
        return add(element);
    }

    public void b() {
        open();
    }
}
