/*
 * Adapts a two-flag result into a call on the held callback and passes both flags through in the
 * same order; onResult declares RemoteException, so any thrown by the callback reaches its caller.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.os.RemoteException;

import androidx.annotation.RestrictTo;

public class PermissionRevocationCallbackWrapper {
    private PermissionCallback mCallback;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public PermissionRevocationCallbackWrapper(@NonNull PermissionCallback callback) {
        mCallback = callback;
    }

    public void onResult(boolean isPermissionRevocationEnabled,
            boolean isPermissionRevocationEnabledForApp) throws RemoteException {
        mCallback.onIsPermissionRevocationEnabledForAppResult(
                isPermissionRevocationEnabled, isPermissionRevocationEnabledForApp);
    }
}
