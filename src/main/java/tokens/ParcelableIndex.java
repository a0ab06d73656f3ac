/*
 * Carries one int across a Parcel in SafeParcelWriter's layout, read back through the shared
 * CREATOR.
 */
package tokens;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Safe parcelable of one int (field 2). */
public final class ParcelableIndex implements Parcelable {
    public static final Parcelable.Creator<ParcelableIndex> CREATOR = new android.support.v4.media.IndexedCreator(27);
    public final int value;

    public ParcelableIndex(int value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // start marks the header, and finishObjectHeader uses it to write the object's length, so
        // the two calls must bracket every field written, here only field 2.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, value);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
