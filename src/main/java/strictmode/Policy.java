/*
 * Wraps a FragmentStrictMode.Policy, kept by reference and set once at construction.
 */
package strictmode;

import androidx.fragment.app.strictmode.FragmentStrictMode;

/** A fragment strict-mode policy. */
public final class Policy {
    public final FragmentStrictMode.Policy policy;

    public Policy(FragmentStrictMode.Policy policy) {
        this.policy = policy;
    }
}
