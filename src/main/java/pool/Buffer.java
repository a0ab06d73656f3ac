package pool;

/** The per-object buffer of a pooled BufferOwner. */
public final class Buffer {
}
