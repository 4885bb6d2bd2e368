/*
 * Looks up the device's advertising identifier through Play services and wraps the id and its
 * limit-ad-tracking flag in a zza value; when the lookup fails it logs and returns null.
 */
package unnamed;

import android.app.Application;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.internal.consent_sdk.zzca;

import java.io.IOException;
import androidx.annotation.Nullable;

public final class AdvertisingIdProvider {

    private final Application application;

    public AdvertisingIdProvider(Application application) {
        this.application = application;
    }

    @Nullable
    public final com.google.android.gms.internal.consent_sdk.zza getAdInfo() {
        try {
            // This call blocks until Play services answers and must not run on the main thread.
            final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
            return new com.google.android.gms.internal.consent_sdk.zza(adInfo.getId(), adInfo.isLimitAdTrackingEnabled());
        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            zzca.zza("Failed to get ad id.", e);
            return null;
        }
    }
}
