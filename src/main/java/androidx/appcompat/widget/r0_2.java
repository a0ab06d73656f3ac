package androidx.appcompat.widget;

import android.os.Parcel;
import android.view.View;

/** Saved state of a spinner: a tells whether its dropdown was showing. */
public final class r0_2 extends View.BaseSavedState {
    public final boolean a;

    public r0_2(Parcel in) {
        super(in);
        a = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (a ? 1 : 0));
    }
}
