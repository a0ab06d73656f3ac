/*
 * Moves a single Bundle through a Parcel. The constructor reads it with this class's class loader
 * so that parcelables inside the bundle can be resolved, and writeToParcel writes it back in the
 * same form.
 */
package util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable carrying a bundle of helper values. */
public final class ParcelableHelper implements Parcelable {
    public static final Parcelable.Creator<?> CREATOR = new android.support.v4.media.IndexedCreator(23);
    public final Bundle extras;

    public ParcelableHelper(Parcel in) {
        extras = in.readBundle(ParcelableHelper.class.getClassLoader());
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
