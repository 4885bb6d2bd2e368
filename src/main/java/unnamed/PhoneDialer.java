/*
 * Opens the system dialer prefilled with a number, launched from the activity that was most
 * recently resumed.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PhoneDialer implements CallHandler {
    /**
     * Opens the dialer with the given phone number.
     *
     * @param phoneNumber The number to dial
     */
    @Override
    @TrackEvent
    public void callNumber(@NonNull String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // If no activity is recorded as resumed, the method does nothing. Otherwise the dial URI
        // is the string resource followed directly by the raw number.
        Context activity = MainApplication.getInstance().lastResumedActivity;
        if (activity != null) {
            activity.startActivity(
                    new Intent(Intent.ACTION_DIAL, Uri.parse(MainApplication.getAppContext().getString(AppResources.string.intentActionDialData) + phoneNumber))
            );
        }
    }

}
