package j6;

import com.google.android.gms.ads.AdRequest;

/** AdMob AdRequest built from its builder. */
public final class e_2 extends AdRequest {
    public e_2(AdRequest.Builder builder) {
        super(builder);
    }
}
