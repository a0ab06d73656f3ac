package app.camera.compat;

import androidx.camera.core.impl.a1_2;

/** Camera quirk of the HUAWEI SNE-LX1 and HONOR STK-LX1 models. */
public final class DeviceModelQuirk implements a1_2 {
}
