/*
 * Builds one shared set of camera quirks when the class is first loaded, based on the device brand
 * and model, and lets callers look up a quirk by its class.
 */
package app.camera.compat;

import android.os.Build;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;
import java.util.List;

public abstract class CameraQuirks {

    public static final Quirks quirks;

    static {
        List quirkList = new ArrayList<>();

        String manufacturer = Build.BRAND;
        String model = Build.MODEL;

        // The extra quirk applies only to these two device models.
        boolean isHuawei = "HUAWEI".equalsIgnoreCase(manufacturer) && "SNE-LX1".equalsIgnoreCase(model);
        boolean isHonor = "HONOR".equalsIgnoreCase(manufacturer) && "STK-LX1".equalsIgnoreCase(model);
        if (isHuawei || isHonor) {
            quirkList.add(new DeviceModelQuirk());
        }

        // The general quirk is added on every device, so the list is never empty.
        quirkList.add(new GeneralQuirk());
        quirks = new Quirks(quirkList);
    }

    public static Quirk getQuirk(Class quirkClass) {
        return quirks.get(quirkClass);
    }
}
