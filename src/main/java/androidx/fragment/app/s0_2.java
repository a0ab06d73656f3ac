package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/** A fragment manager's saved state (FragmentManagerState) read from a parcel. */
public final class s0_2 {
    public final Parcelable state;

    public s0_2(Parcel in) {
        state = FragmentManagerState.CREATOR.createFromParcel(in);
    }
}
