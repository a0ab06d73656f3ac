/*
 * Base for fragment strict-mode violations; subclasses pass the offending fragment and a message
 * up to Violation.
 */
package strictmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/** A fragment strict-mode violation. */
public abstract class PolicyViolation extends Violation {
    protected PolicyViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
