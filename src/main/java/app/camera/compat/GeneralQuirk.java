package app.camera.compat;

import androidx.camera.core.impl.a1_2;

/** Camera quirk that applies to every device. */
public final class GeneralQuirk implements a1_2 {
}
