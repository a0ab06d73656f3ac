package com.google.android.gms.internal.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import playreview.ReviewRequester;

/** Drops a finished review request from its client's pending requests. */
public final class k_2 implements OnCompleteListener<Object> {
    public final ReviewRequester.Client client;
    public final Object source;
    public final int kind;

    public k_2(ReviewRequester.Client client, Object source, int kind) {
        this.client = client;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        synchronized (client.lock) {
            client.pendingSources.remove(source);
        }
    }
}
