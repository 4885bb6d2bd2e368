/*
 * Static helper, usable only on API 23 and above as @RequiresApi marks, that returns the
 * ConnectivityManager's active network, or null when none is active.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RequiresApi(23)
public final class NetworkCompatKt {
    @DoNotInline
    @Nullable
    public static final Network getActiveNetworkCompat(@NotNull ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        return connectivityManager.getActiveNetwork();
    }
}
