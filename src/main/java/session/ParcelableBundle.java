/*
 * Moves a single Bundle through a Parcel, with the Parcel constructor reading back what
 * writeToParcel wrote.
 */
package session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Media session extras as a parcelable bundle. */
public final class ParcelableBundle implements Parcelable {
    public static final Parcelable.Creator<?> CREATOR = new android.support.v4.media.IndexedCreator(19);
    public final Bundle extras;

    public ParcelableBundle(Parcel in) {
        // Parcelables inside the bundle are loaded with this class's loader.
        extras = in.readBundle(ParcelableBundle.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors.
        return 0;
    }
}
