/*
 * Client proxy that turns two callback-style calls into binder transactions on the service named
 * by the descriptor string. Each method fills a request parcel with the app id, then the bundle,
 * then the callback binder, and sends it under its own transaction code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends AppUpdateServiceBinder implements NativeEventCallback {
    public AppUpdateServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void onNativeEvent(String appId, Bundle nativeEvent, ServiceCallback notificationHandler) throws RemoteException {
        Parcel parcel = this.createRequestParcel();
        parcel.writeString(appId);
        ParcelHelper.writeParcelable(parcel, nativeEvent);
        // The cast requires the callback to also be an IBinder, or a ClassCastException is thrown
        // before anything is sent.
        parcel.writeStrongBinder((IBinder) notificationHandler);
        this.transactAndRecycle(3, parcel);
    }

    @Override
    public final void onNativeError(String appId, Bundle errorData, ServiceCallback notificationHandler) throws RemoteException {
        Parcel parcel = this.createRequestParcel();
        parcel.writeString(appId);
        ParcelHelper.writeParcelable(parcel, errorData);
        parcel.writeStrongBinder((IBinder) notificationHandler);
        this.transactAndRecycle(2, parcel);
    }
}
