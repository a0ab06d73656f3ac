package host;

/** Owner of an entry-counted ResourceLruCache. */
public final class CacheHost {
}
