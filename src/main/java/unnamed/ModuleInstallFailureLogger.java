/*
 * Provides one shared failure listener that logs any exception from a modules install request at
 * error level under the OptionalModuleUtils tag.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class ModuleInstallFailureLogger implements OnFailureListener {
    public static final ModuleInstallFailureLogger instance = new ModuleInstallFailureLogger();

    /**
     * Private, so the static instance is the only object of this class.
     */
    private ModuleInstallFailureLogger() {
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", exc);
    }
}
