/*
 * Builds an Android DownloadManager request that fetches a path from the configured BFF endpoint,
 * with a bearer Authorization header taken from the network settings.
 */
package unnamed;

import android.app.DownloadManager;
import android.net.Uri;

import com.evtetec.android.core.base.settings.SettingsContract;
import com.evtetec.android.core.networking.MpApiConfig;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class BffDownloadRequestFactory {

    @NotNull
    private final MpApiConfig mpApiConfig;
    @NotNull
    private final SettingsContract hzNetworkSettings;

    public BffDownloadRequestFactory(@NotNull MpApiConfig mpApiConfig, @NotNull SettingsContract hzNetworkSettings) {
        Intrinsics.checkNotNullParameter(mpApiConfig, "mpApiConfig");
        Intrinsics.checkNotNullParameter(hzNetworkSettings, "hzNetworkSettings");
        this.mpApiConfig = mpApiConfig;
        this.hzNetworkSettings = hzNetworkSettings;
    }

    @NotNull
    public final DownloadManager.Request invoke(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        StringBuilder append = new StringBuilder().append("Bearer ");
        // The token is read from settings on every call rather than once in the constructor, so
        // each request carries whatever token is current when it is built.
        String currentSsoUserAT = this.hzNetworkSettings.getCurrentSsoUserAT();
        // The URL joins the endpoint and the path with a single slash. An endpoint E and the path
        // "files/a.pdf" give "E/files/a.pdf", and a path that already starts with a slash yields
        // two slashes.
        DownloadManager.Request addRequestHeader = new DownloadManager.Request(Uri.parse(this.mpApiConfig.getBffEndPoint() + "/" + path)).addRequestHeader("Authorization", append.append(currentSsoUserAT).toString());
        Intrinsics.checkNotNullExpressionValue(addRequestHeader, "addRequestHeader(...)");
        return addRequestHeader;
    }
}
