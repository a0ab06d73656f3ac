/*
 * Packs two texts into a Parcel as safe-parcel fields 1 and 2, between an object header and its
 * closing length, with CREATOR for the reverse.
 */
package tokens;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Safe parcelable of two texts (fields 1, 2). */
public final class ParcelableStrings implements Parcelable {
    public static final Parcelable.Creator<ParcelableStrings> CREATOR = new android.support.v4.media.IndexedCreator(26);
    public final String firstText;
    public final String secondText;

    public ParcelableStrings(String firstText, String secondText) {
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        // With writeNull false, a null text is left out entirely. For example, a null firstText
        // yields a parcel holding only field 2.
        SafeParcelWriter.writeString(out, 1, firstText, false);
        SafeParcelWriter.writeString(out, 2, secondText, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
