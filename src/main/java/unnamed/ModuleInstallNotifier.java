/*
 * Wraps a single module-install status update as a ListenerHolder notifier, so the holder can hand
 * that update to its install status listener.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallNotifier implements ListenerHolder.Notifier {
    final ModuleInstallStatusUpdate update;

    public ModuleInstallNotifier(ModuleInstallApiClient client, ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        this.update = moduleInstallStatusUpdate;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((InstallStatusListener) listener).onInstallStatusUpdated(this.update);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
