package androidx.appcompat.widget;

import android.os.Parcel;
import android.view.View;

/** Saved state of a spinner: showDropdown tells whether its dropdown was showing. */
public final class SpinnerSavedState extends View.BaseSavedState {
    public final boolean showDropdown;

    public SpinnerSavedState(Parcel in) {
        super(in);
        showDropdown = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (showDropdown ? 1 : 0));
    }
}
