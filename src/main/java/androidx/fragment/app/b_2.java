package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/** A saved back-stack record (BackStackRecordState) read from a parcel. */
public final class b_2 {
    public final Parcelable state;

    public b_2(Parcel in) {
        state = BackStackRecordState.CREATOR.createFromParcel(in);
    }
}
