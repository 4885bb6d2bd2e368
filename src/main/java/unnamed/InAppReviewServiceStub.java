/*
 * Turns a service binder into a CallbackService for the in-app review protocol, looking the
 * interface up by its descriptor string.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppReviewServiceStub extends BinderBase implements CallbackService {
    public static CallbackService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // When the binder lives in this process, the local object is returned as it is; otherwise
        // a proxy wraps the binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        if (queryLocalInterface instanceof CallbackService) {
            return (CallbackService) queryLocalInterface;
        }
        return new InAppReviewBinderProxy(iBinder);
    }

    protected InAppReviewServiceStub() {
        super(null);
    }
}
