package limits;

import android.os.Build;

/** The platform the app runs on. */
public final class Platform {
    public static final int version = Build.VERSION.SDK_INT;
}
