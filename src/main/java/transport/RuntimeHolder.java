package transport;

import com.google.android.datatransport.runtime.TransportRuntime;

/** Access to the data transport runtime's uploader. */
public final class RuntimeHolder {
    private static final RuntimeHolder INSTANCE = new RuntimeHolder();
    public final Uploader uploader = new Uploader();

    public static RuntimeHolder getInstance() {
        return INSTANCE;
    }

    /** Uploads the events of a context now. */
    public static final class Uploader {
        public void upload(PrioritizedContext context, int attemptNumber) {
            TransportRuntime.getInstance().getUploader().upload(context.context, attemptNumber, () -> { });
        }
    }
}
