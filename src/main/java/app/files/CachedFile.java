/*
 * A file path that also carries a cache time, which starts at -1.
 */
package app.files;

import java.io.File;

public final class CachedFile extends File {

    public long cacheTime = -1L;

    public CachedFile(File parent, String child) {
        super(parent, child);
    }

}
