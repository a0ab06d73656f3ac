package playreview;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import playlog.PlayLogger;

/**
 * Requests review flows from the Play Store through Play's ReviewManager. There is a service client
 * only when the Play Store app is installed.
 */
public final class ReviewRequester {
    public static final PlayLogger logger = new PlayLogger("ReviewService");

    public final String packageName;
    public final ReviewManager manager;
    public final Client serviceClient;

    public ReviewRequester(Context context) {
        packageName = context.getPackageName();
        manager = ReviewManagerFactory.create(context);
        serviceClient = hasPlayStore(context) ? new Client() : null;
    }

    private static boolean hasPlayStore(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The connection to the review service: the requests waiting on it, and the thread calls run on. */
    public static final class Client {
        public final Object lock = new Object();
        public final List<Object> pendingSources = new ArrayList<>();
        public final AtomicInteger connectionCount = new AtomicInteger();
        public final PlayLogger logger = new PlayLogger("ReviewService");
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Handler handler() {
            return handler;
        }
    }
}
