package unnamed;

import android.content.Context;

import com.gemius.sdk.internal.Dependencies;

/**
 * Stand-in for the audience-measurement SDK's device id helper (the panel sender is vendored in
 * src/main/java, this class is not): the installation's id as a suffix of the User-Agent.
 */
public final class DeviceIdUtils {

    private DeviceIdUtils() {
    }

    public static String getDeviceId(Context context) {
        return " DeviceId/" + Dependencies.init(context).getDeviceIdResolver().get();
    }
}
