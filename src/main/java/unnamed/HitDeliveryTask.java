/*
 * Runnable that delivers one submitted measurement. It first hands the measurement to
 * hit.zzd().zze and notifies every listener from zzr.zzf(dispatcher), then checks the thread and
 * the submitted state, and finally passes the hit to its sinks, one per distinct Uri.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.analytics.zzr;
import com.google.android.gms.analytics.zzs;
import com.google.android.gms.analytics.zzt;
import com.google.android.gms.common.internal.Preconditions;

import java.util.HashSet;
import java.util.List;

public final class HitDeliveryTask implements Runnable {
    final com.google.android.gms.analytics.zzh measurement;
    final zzr dispatcher;

    public HitDeliveryTask(zzr dispatcher, com.google.android.gms.analytics.zzh measurement) {
        this.dispatcher = dispatcher;
        this.measurement = measurement;
    }

    @Override
    public void run() {
        com.google.android.gms.analytics.zzh hit = measurement;
        hit.zzd().zze(hit);

        for (zzs listener : (List<zzs>) zzr.zzf(dispatcher)) {
            listener.zza();
        }

        // These checks come after the listener calls, so listeners are still notified even when
        // either check throws.
        Preconditions.checkNotMainThread("deliver should be called from worker thread");
        Preconditions.checkArgument(hit.zzm(),
                "Measurement must be submitted");
        List<zzt> sinks = hit.zzf();
        if (!sinks.isEmpty()) {
            // Only the first sink for each Uri gets the hit. With three sinks whose Uris are A, A
            // and B, the hit is delivered to the first and third.
            var uris = new HashSet<Uri>();
            for (zzt sink : sinks) {
                Uri uri = sink.zzb();
                if (!uris.contains(uri)) {
                    uris.add(uri);
                    sink.zze(hit);
                }
            }
        }
    }
}
