/*
 * Reports whether the device runs an Android release below API 34.
 */
package unnamed;

import androidx.annotation.RequiresApi;
import android.os.Build;

@RequiresApi(value = Build.VERSION_CODES.LOLLIPOP)
public class SdkVersionCheck implements DeviceQuirk {
    public static boolean load() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}
