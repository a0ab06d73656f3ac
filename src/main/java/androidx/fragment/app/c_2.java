package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/** A saved back stack (BackStackState) read from a parcel. */
public final class c_2 {
    public final Parcelable state;

    public c_2(Parcel in) {
        state = BackStackState.CREATOR.createFromParcel(in);
    }
}
