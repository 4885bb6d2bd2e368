/*
 * Handler that, on message code 1, checks Google Play services availability for the app and shows
 * the library's error notification when the status is one the user can resolve. Every other
 * message code is logged and ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.base.zau;

@SuppressLint("HandlerLeak")
public final class GooglePlayServicesErrorHandler extends zau {
    private final Context applicationContext;

    public GooglePlayServicesErrorHandler(GoogleApiAvailability googleApiAvailability, Context context) {
        // Uses the calling thread's looper if it has one, else the main looper, so construction
        // works on threads without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.googleApiAvailability = googleApiAvailability;
        // Stores the application context, so a passed activity is not held by the handler.
        this.applicationContext = context.getApplicationContext();
    }

    final GoogleApiAvailability googleApiAvailability;

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        int availabilityStatus = googleApiAvailability.isGooglePlayServicesAvailable(applicationContext);
        if (googleApiAvailability.isUserResolvableError(availabilityStatus)) {
            googleApiAvailability.showErrorNotification(applicationContext, availabilityStatus);
        }
    }
}
