/*
 * Writes a text and two ints to a Parcel as safe-parcel fields, read back through CREATOR.
 */
package tokens;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Safe parcelable of two ints (fields 1, 2) and a text (field 3). */
public final class ParcelableRange implements Parcelable {
    public static final Parcelable.Creator<ParcelableRange> CREATOR = new android.support.v4.media.IndexedCreator(28);
    public final String text;
    public final int first;
    public final int second;

    public ParcelableRange(String text, int first, int second) {
        this.text = text;
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, first);
        SafeParcelWriter.writeInt(out, 2, second);
        // Fields go out by id: first as 1, second as 2 and text as 3, whatever the constructor
        // order. With writeNull false, a null text writes no field at all, so a reader finds id 3
        // absent rather than a null entry.
        SafeParcelWriter.writeString(out, 3, text, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
