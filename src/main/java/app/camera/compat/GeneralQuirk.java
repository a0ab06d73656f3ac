package app.camera.compat;

import androidx.camera.core.impl.Quirk;

/** Camera quirk that applies to every device. */
public final class GeneralQuirk implements Quirk {
}
