package fa;

/** Parsing function selected by index, as handed to a v9.a_2 registry entry. */
public final class b_2 {
    public final int index;

    public b_2(int index) {
        this.index = index;
    }
}
