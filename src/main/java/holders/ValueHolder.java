package holders;

/** Mutable reference cell; kind tells the users of one holder apart. */
public final class ValueHolder {
    public final int kind;
    public Object value;

    public ValueHolder(int kind) {
        this.kind = kind;
    }

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
