package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

/**
 * The device's network state, as the app's screens check it before network work.
 */
public class NetworkConnectionUtil {

    @NonNull
    private final Context context;

    public NetworkConnectionUtil(@NonNull Context context) {
        this.context = context;
    }

    public boolean hasConnection() {
        NetworkInfo activeInfo = activeNetworkInfo();
        return activeInfo != null && activeInfo.isConnected();
    }

    /**
     * True when there is no active network at all, not only when the active network is mobile.
     */
    public boolean hasMobileConnection() {
        NetworkInfo activeInfo = activeNetworkInfo();
        return activeInfo == null || activeInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    private NetworkInfo activeNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
