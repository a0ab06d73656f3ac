package multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** androidx.multidex.MultiDex as MainApp installs it: the installed APKs and whether the VM loads every dex itself. */
public final class MultiDex {
    public static final HashSet installedApk = new HashSet();

    /** VM version 2.1 or later (ART) loads secondary dex files itself. */
    public static final boolean IS_VM_MULTIDEX_CAPABLE;

    static {
        Matcher version = Pattern.compile("(\\d+)\\.(\\d+)").matcher(String.valueOf(System.getProperty("java.vm.version")));
        IS_VM_MULTIDEX_CAPABLE = version.lookingAt() && (Integer.parseInt(version.group(1)) > 2
                || (Integer.parseInt(version.group(1)) == 2 && Integer.parseInt(version.group(2)) >= 1));
    }

    /** Installs the secondary dex files of the APK once. */
    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        synchronized (installedApk) {
            if (installedApk.add(sourceApk)) {
                androidx.multidex.MultiDex.install(context);
            }
        }
    }
}
