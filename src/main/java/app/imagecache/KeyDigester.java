/*
 * Pairs a MessageDigest with its own output Buffer and returns that same buffer instance each time
 * BufferOwner asks for it.
 */
package app.imagecache;

import java.security.MessageDigest;

public final class KeyDigester implements pool.BufferOwner {
    public final pool.Buffer outputBuffer = new pool.Buffer();
    public final MessageDigest messageDigest;

    public KeyDigester(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final pool.Buffer getBuffer() {
        return this.outputBuffer;
    }

}
