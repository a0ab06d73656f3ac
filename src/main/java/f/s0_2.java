package f;

import com.google.android.gms.ads.AdRequest;

/** AdMob AdRequest.Builder. */
public final class s0_2 extends AdRequest.Builder {
    public s0_2(int kind) {
    }
}
