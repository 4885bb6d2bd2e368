/*
 * Checks whether the device model, once upper-cased, is in a fixed set of model names.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class LegacyDeviceChecker implements DeviceCheck {
    private static final Set<String> DEVICE_MODELS = new HashSet<>(Arrays.asList("SM-A520W", "MOTOG3"));

    public static boolean load() {
        // Locale.US keeps the upper-casing from depending on the device's default locale.
        String model = Build.MODEL.toUpperCase(Locale.US);
        return DEVICE_MODELS.contains(model);
    }
}
