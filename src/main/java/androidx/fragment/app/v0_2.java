package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/** A fragment's saved state (FragmentState) read from a parcel. */
public final class v0_2 {
    public final Parcelable state;

    public v0_2(Parcel in) {
        state = FragmentState.CREATOR.createFromParcel(in);
    }
}
