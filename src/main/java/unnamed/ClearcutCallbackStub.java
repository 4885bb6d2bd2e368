/*
 * Callback subclass of zzm in which every override throws UnsupportedOperationException, so it is
 * usable only where no callback is delivered to it. The public constructor takes a
 * SyntheticAccessMarker only to reach the private no-argument constructor.
 */
package unnamed;

import com.google.android.gms.clearcut.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.clearcut.zzm;

/**
 * Callback whose methods are all unsupported.
 */
public class ClearcutCallbackStub extends zzm {
    private ClearcutCallbackStub() {
    }

    /**
     * The marker argument is ignored; it only gives outside code a way to call the private
     * constructor.
     */
    public ClearcutCallbackStub(SyntheticAccessMarker marker) {
        this();
    }

    @Override
    public final void zza(Status status, long value) {
        throw new UnsupportedOperationException();
    }

    /**
     * This is the only non-final override, so a subclass may replace this one callback while the
     * rest keep throwing.
     */
    @Override
    public void zza(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zza(Status status, zzc details) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zza(Status status, com.google.android.gms.clearcut.zze[] entries) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zza(DataHolder dataHolder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzb(Status status, long value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzb(Status status, zzc details) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzb(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzc(Status status) {
        throw new UnsupportedOperationException();
    }
}
