/*
 * A thread whose run passes the message given at construction to zza on a new zzcje built with
 * null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcje;

public final class StringTaskThread extends Thread {
    final String message;
    public StringTaskThread(final TaskOwner taskOwner, String message) {
        this.message = message;
    }

    @Override
    public final void run() {
        new zzcje(null).zza(this.message);
    }
}
