/*
 * Binder interface through which native events and errors arrive with a name, a Bundle payload and
 * a result callback.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface NativeEventCallback extends IInterface {
    void onNativeEvent(String eventName, Bundle eventData, NativeEventResultCallback callback) throws RemoteException;
    void onNativeError(String eventName, Bundle eventData, NativeEventResultCallback callback) throws RemoteException;
}
