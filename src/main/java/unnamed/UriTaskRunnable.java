/*
 * Defers one call to the static d0.zza. The constructor captures a service, a consent flag, a Uri
 * and two strings, and run passes them on unchanged in that same order.
 */
package unnamed;

import android.net.Uri;

public final class UriTaskRunnable implements Runnable {

    private final boolean consent;
    private final Uri uri;
    private final com.google.android.gms.measurement.internal.d0 service;
    private final String name;
    private final String value;

    public UriTaskRunnable(com.google.android.gms.measurement.internal.d0 service, boolean consent, Uri uri, String name, String value) {
        this.service = service;
        this.consent = consent;
        this.uri = uri;
        this.name = name;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The call runs on whichever thread executes this Runnable.
        com.google.android.gms.measurement.internal.d0.zza(this.service, this.consent, this.uri, this.name, this.value);
    }
}
