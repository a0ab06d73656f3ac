package config;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Crashlytics data-collection consent: collectionEnabledSource completes once collection is allowed. */
public final class DataCollectionArbiter {
    public final TaskCompletionSource<Void> collectionEnabledSource = new TaskCompletionSource<>();
}
