package imagestorage;

import android.view.View;

import app.functions.Transform;

/** Click listener that hands the clicked view to a one-argument function. */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final Transform function;

    public ClickListenerAdapter(Transform function) {
        this.function = function;
    }

    @Override
    public void onClick(View view) {
        function.apply(view);
    }
}
