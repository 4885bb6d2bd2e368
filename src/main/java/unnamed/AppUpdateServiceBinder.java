/*
 * A client for the app update service over a remote binder. createRequestParcel returns a parcel
 * headed by the interface token, and the caller writes its arguments into it. transactAndRecycle
 * then sends it one-way with a transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppUpdateServiceBinder implements IInterface {

    private final IBinder binder;

    private final String interfaceDescriptor;

    public AppUpdateServiceBinder(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.interfaceDescriptor = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel createRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.interfaceDescriptor);
        return obtain;
    }

    public final void transactAndRecycle(int i, Parcel parcel) throws RemoteException {
        try {
            // The call does not wait, and no reply parcel is used, hence null.
            this.binder.transact(i, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The finally block returns the parcel to the pool even when transact throws, so
            // callers must not use it afterwards.
            parcel.recycle();
        }
    }
}
