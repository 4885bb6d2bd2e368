/*
 * Binder proxy for the in-app review service interface given by the descriptor passed to the
 * superclass.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InAppReviewBinderProxy extends InAppReviewServiceProxy implements CallbackService {
    public InAppReviewBinderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    /**
     * Writes the string, bundle and callback into a new parcel in that order and sends it as
     * transaction 2; parcels are read positionally, so the order matters.
     */
    @Override // unnamed.CallbackService
    public final void dispatch(String str, Bundle bundle, ReviewCallback reviewCallback) throws RemoteException {
        Parcel parcel = newParcel();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, bundle);
        ParcelUtils.writeStrongInterface(parcel, reviewCallback);
        transactAndRecycle(2, parcel);
    }
}
