package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * host app's context, name and icon, for the SDK's permission checks and log entries, and the links its states open
 * outside the app.
 */
public class AppInfoProvider {
    public Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    /** The host app's id, its package name. */
    public String getAppId() {
        return context.getPackageName();
    }

    public String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** The app's icon (its resource id), for the SDK's notifications. */
    public int getAppIcon() {
        return context.getApplicationInfo().icon;
    }

    /** Opens the link in the app that views it (the browser), in a task of its own. */
    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
