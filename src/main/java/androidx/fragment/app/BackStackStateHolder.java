package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/** A saved back stack (BackStackState) read from a parcel. */
public final class BackStackStateHolder {
    public final Parcelable state;

    public BackStackStateHolder(Parcel in) {
        state = BackStackState.CREATOR.createFromParcel(in);
    }
}
