package unnamed;

import android.content.Context;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * host app's context and name, for the SDK's permission checks and log entries.
 */
public class AppInfoProvider {
    public Context context;

    public AppInfoProvider(Context context) {
        this.context = context;
    }

    public String getAppName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
