package f2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ViewHolder; a is its item view. */
public abstract class k1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public k1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
