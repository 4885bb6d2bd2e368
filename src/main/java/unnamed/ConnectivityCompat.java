/*
 * Wraps ConnectivityManager.registerDefaultNetworkCallback, which exists from API level 24, in a
 * static helper marked DoNotInline so the call stays inside this API-gated class. Callers must
 * check the device API level first.
 */
package unnamed;

import android.net.ConnectivityManager;
import androidx.annotation.DoNotInline;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.RequiresApi;

@RequiresApi(24)
public final class ConnectivityCompat {

    @DoNotInline
    public static final void registerDefaultNetworkCallbackCompat(@NotNull ConnectivityManager connectivityManager, @NotNull ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
