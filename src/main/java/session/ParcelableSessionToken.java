/*
 * Round-trips a single Bundle: writeToParcel writes it and the Parcel constructor reads it back
 * with this class's loader, so both keep one matching field.
 */
package session;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Media session token extras as a parcelable bundle. */
public final class ParcelableSessionToken implements Parcelable {
    public static final Parcelable.Creator<?> CREATOR = new android.support.v4.media.IndexedCreator(20);
    public final Bundle extras;

    public ParcelableSessionToken(Parcel in) {
        extras = in.readBundle(ParcelableSessionToken.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors among the contents.
        return 0;
    }
}
