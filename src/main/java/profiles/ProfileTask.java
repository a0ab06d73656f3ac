/*
 * Runnable whose run starts a fresh thread to write the app's profile through ProfileInstaller, so
 * the calling thread returns at once without waiting for the write.
 */
package profiles;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** Writes the app's startup profile on a background thread. */
public final class ProfileTask implements Runnable {
    public final Context context;
    public final int kind;

    public ProfileTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Thread(() -> ProfileInstaller.writeProfile(context)).start();
    }
}
