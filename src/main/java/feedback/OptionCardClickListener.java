package feedback;

import android.view.View;

/** A feedback option card: a tap selects or deselects it. */
public final class OptionCardClickListener implements View.OnClickListener {
    public final int index;

    public OptionCardClickListener(int index) {
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(!view.isSelected());
    }
}
