package app.telemetry;

import com.android.volley.Request;
import com.android.volley.Response;

/** A Volley request that keeps the queue it was added to and its sequence number there. */
public abstract class QueuedRequest<T> extends Request<T> {
    public Object queue;
    public int sequence;

    protected QueuedRequest(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }
}
