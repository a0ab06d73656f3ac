package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/** A fragment manager's saved state (FragmentManagerState) read from a parcel. */
public final class FragmentManagerStateHolder {
    public final Parcelable state;

    public FragmentManagerStateHolder(Parcel in) {
        state = FragmentManagerState.CREATOR.createFromParcel(in);
    }
}
