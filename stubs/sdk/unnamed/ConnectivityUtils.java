package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the device's
 * connection as the SDK's operations and logs report it.
 */
public class ConnectivityUtils {
    public final Context context;

    public ConnectivityUtils(Context context) {
        this.context = context;
    }

    private NetworkInfo activeNetwork() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** The active network's type name ("WIFI", "MOBILE", ...), or "NONE". */
    public String getConnection() {
        NetworkInfo info = activeNetwork();
        return info == null ? "NONE" : info.getTypeName();
    }

    /** The active network's state ("CONNECTED", ...), or "DISCONNECTED" with none. */
    public String getNetworkState() {
        NetworkInfo info = activeNetwork();
        return info == null ? "DISCONNECTED" : String.valueOf(info.getState());
    }

    /** The mobile network operator's name, "" without one. */
    public String getCarrierName() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null || manager.getNetworkOperatorName() == null ? "" : manager.getNetworkOperatorName();
    }
}
