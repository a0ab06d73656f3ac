package views;

import androidx.recyclerview.widget.RecyclerView;

import app.items.ScrollCallback;
import app.items.ScrollListener;

public final class RecyclerViewHelper {
    /** Shrinks the screen's button while the list scrolls down and extends it while it scrolls up. */
    public static void attach(RecyclerView recyclerView, ScrollCallback callback) {
        ScrollListener listener = new ScrollListener();
        listener.listener = callback;
        recyclerView.addOnScrollListener(listener);
    }
}
