package pool;

/** A pooled object that hands out its own buffer. */
public interface BufferOwner {
    Buffer getBuffer();
}
