package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/** The fragment that launched a pending result (FragmentManager.LaunchedFragmentInfo) read from a parcel. */
public final class LaunchedFragmentInfoHolder {
    public final Parcelable state;

    public LaunchedFragmentInfoHolder(Parcel in) {
        state = FragmentManager.LaunchedFragmentInfo.CREATOR.createFromParcel(in);
    }
}
