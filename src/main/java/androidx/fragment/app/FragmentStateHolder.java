package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/** A fragment's saved state (FragmentState) read from a parcel. */
public final class FragmentStateHolder {
    public final Parcelable state;

    public FragmentStateHolder(Parcel in) {
        state = FragmentState.CREATOR.createFromParcel(in);
    }
}
