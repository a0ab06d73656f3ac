package p;

/** Parsing function selected by index, as handed to a v9.a_2 registry entry. */
public final class e0_2 {
    public final int index;

    public e0_2(int index) {
        this.index = index;
    }
}
