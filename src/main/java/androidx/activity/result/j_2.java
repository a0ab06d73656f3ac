package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;

/** An IntentSenderRequest read back from a parcel. */
public final class j_2 {
    public final IntentSenderRequest request;

    public j_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.request = new IntentSenderRequest(intentSender, fillInIntent, flagsMask, flagsValues);
    }
}
