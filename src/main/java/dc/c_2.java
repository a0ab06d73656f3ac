package dc;

import java.awt.Color;

/** iText BaseColor: a Color with the two shades the report uses (b black, c blue). */
public class c_2 extends Color {
    public static final c_2 b = new c_2(0, 0, 0);
    public static final c_2 c = new c_2(0, 0, 255);

    public c_2(int red, int green, int blue) {
        super(red, green, blue);
    }
}
