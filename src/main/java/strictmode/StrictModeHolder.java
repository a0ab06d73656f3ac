package strictmode;

import androidx.fragment.app.strictmode.FragmentStrictMode;

/** Fragment strict mode: the policy in force when this class loads. */
public final class StrictModeHolder {
    public static final Policy defaultPolicy = new Policy(FragmentStrictMode.INSTANCE.getDefaultPolicy());
}
