/*
 * Wraps an IBinder for the in-app review service protocol. A caller gets a parcel already headed
 * with the interface token from obtainAndWriteInterfaceToken, writes its arguments into it, and
 * hands it to transactOneWay. transactOneWay sends it one-way and then recycles it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InAppReviewServiceProxy
        implements IInterface {
    private final IBinder binder;

    private final String interfaceDescriptor;

    public InAppReviewServiceProxy(IBinder iBinder, String interfaceDescriptor) {
        binder = iBinder;
        // Every instance uses this fixed descriptor whatever string is passed in. Each parcel's
        // interface token carries this value.
        this.interfaceDescriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    /**
     * The token must be written first so the receiving side can check the interface before reading
     * the arguments.
     */
    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(interfaceDescriptor);
        return parcelObtain;
    }

    public final void transactOneWay(int i, Parcel parcel)
            throws RemoteException {
        try {
            // No reply parcel is passed and the call does not wait for the remote side.
            binder.transact(i, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling happens even if transact throws. The caller must not touch the parcel
            // after this call.
            parcel.recycle();
        }
    }
}
