/*
 * Moves one Bundle through a Parcel; the constructor reads exactly what writeToParcel writes, a
 * single bundle, so the two must change together.
 */
package session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Media session info as a parcelable bundle. */
public final class ParcelableSessionInfo implements Parcelable {
    public static final Parcelable.Creator<?> CREATOR = new android.support.v4.media.IndexedCreator(21);
    public final Bundle extras;

    public ParcelableSessionInfo(Parcel in) {
        // The loader lets parcelable values inside the bundle be found when unpacked.
        extras = in.readBundle(ParcelableSessionInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
