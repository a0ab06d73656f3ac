package collection;

/** androidx ArrayMap. */
public class ArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
