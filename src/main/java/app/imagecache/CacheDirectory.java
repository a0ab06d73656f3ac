package app.imagecache;

import android.content.Context;

/** Where the image disk cache lives: a subdirectory name (or none) in the context's cache directory. */
public final class CacheDirectory {
    public final Context context;
    public final String name;

    public CacheDirectory(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
