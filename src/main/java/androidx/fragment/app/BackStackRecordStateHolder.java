package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/** A saved back-stack record (BackStackRecordState) read from a parcel. */
public final class BackStackRecordStateHolder {
    public final Parcelable state;

    public BackStackRecordStateHolder(Parcel in) {
        state = BackStackRecordState.CREATOR.createFromParcel(in);
    }
}
