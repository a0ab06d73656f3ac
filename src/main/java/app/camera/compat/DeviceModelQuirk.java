package app.camera.compat;

import androidx.camera.core.impl.Quirk;

/** Camera quirk of the HUAWEI SNE-LX1 and HONOR STK-LX1 models. */
public final class DeviceModelQuirk implements Quirk {
}
