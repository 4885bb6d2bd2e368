/*
 * Reports a camera quirk when the device codename from Build.DEVICE, lowercased under US locale
 * rules, is one of three fixed names; the camera properties argument is never read.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class AffectedDeviceFilter implements Quirk {

    private static final Set<String> KNOWN_AFFECTED_DEVICES = new HashSet<>(Arrays.asList(
            "heroqltevzw",
            "heroqltetmo",
            "k61v1_basic_ref"
    ));

    public static boolean load(@NonNull CameraProperties cameraProperties) {
        return KNOWN_AFFECTED_DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US));
    }
}
