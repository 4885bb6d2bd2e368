package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for split install service callbacks.
 */
public class SplitInstallCallbackStub extends Binder implements IInterface {
    public SplitInstallCallbackStub(String descriptor) {
        // Binder stub class attaches itself as the local sink for the specified interface
        // it provides - creating the binder interface.
        this.attachInterface(this, "com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        final boolean handledByBaseClass;
        // Codes above 0x00ffffff go to Binder first. Lower codes must carry the matching interface
        // token, or enforceInterface throws SecurityException.
        if (code > 0x00ffffff) { // heuristic used to detect "special" transactions like dump
            // Dispatch to the Binder class if we don't know this call
            handledByBaseClass = super.onTransact(code, parcel, parcel2, flags);
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
            handledByBaseClass = false;
        }
        // dispatchTransaction runs only when the base class did not handle the call; subclasses
        // override it to serve the codes.
        return handledByBaseClass || dispatchTransaction(code, parcel, parcel2, flags);
    }

    public boolean dispatchTransaction(int code, Parcel parcel, Parcel serviceParcel, int flags) throws RemoteException {
        throw null;
    }
}
