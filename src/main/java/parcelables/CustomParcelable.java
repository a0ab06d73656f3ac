/*
 * Carries one Bundle through a Parcel: the constructor reads it with this class's loader and
 * writeToParcel writes it back, so both sides must keep that single-field order.
 */
package parcelables;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable carrying a bundle of values. */
public final class CustomParcelable implements Parcelable {
    public static final Parcelable.Creator<?> CREATOR = new android.support.v4.media.IndexedCreator(9);
    public final Bundle extras;

    public CustomParcelable(Parcel in) {
        extras = in.readBundle(CustomParcelable.class.getClassLoader());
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
