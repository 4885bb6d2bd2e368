/*
 * A Runnable that hands the stored zzo to the zzfs obtained from zzld.zza. It logs through zzld's
 * zzj().zzg() when that zzfs is missing or when the call throws RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfs;
import com.google.android.gms.measurement.internal.zzld;
import com.google.android.gms.measurement.internal.zzo;

public final class ConsentSettingsSender implements Runnable {
    private final zzo consentSettings;
    private final zzld measurementService;

    public ConsentSettingsSender(zzld measurementService, zzo consentSettings) {
        this.consentSettings = consentSettings;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        zzfs service = zzld.zza(this.measurementService);
        // With no zzfs available, nothing is sent and zzld.zze is skipped.
        if (service == null) {
            this.measurementService.zzj().zzg().zza("Failed to send consent settings to service");
            return;
        }
        try {
            // checkNotNull throws NullPointerException for a null zzo, and the RemoteException
            // handler does not catch it. zzld.zze runs only after service.zze has returned
            // normally.
            Preconditions.checkNotNull(this.consentSettings);
            service.zze(this.consentSettings);
            zzld.zze(this.measurementService);
        } catch (RemoteException e) {
            this.measurementService.zzj().zzg().zza("Failed to send consent settings to the service", e);
        }
    }
}
