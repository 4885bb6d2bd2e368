/*
 * Receives each broadcast, reads the active network from the owning tracker's connectivity
 * manager, and tells the tracker's listener whether it is connected or disconnected.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.google.android.gms.internal.skipjack.NetworkStateTracker;

@VisibleForTesting
public final class NetworkChangeReceiver extends BroadcastReceiver {
    final NetworkStateTracker owner;

    public NetworkChangeReceiver(NetworkStateTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With no connectivity manager on the tracker, the broadcast is ignored and the listener
        // is not called.
        if (NetworkStateTracker.getConnectivityManager(this.owner) != null) {
            NetworkInfo activeNetworkInfo = NetworkStateTracker.getConnectivityManager(this.owner).getActiveNetworkInfo();
            // A missing active network counts as disconnected, the same as one that exists but is
            // not connected.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                NetworkStateTracker.getListener(this.owner).onDisconnected();
            } else {
                NetworkStateTracker.getListener(this.owner).onConnected();
            }
        }
    }
}
