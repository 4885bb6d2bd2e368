/*
 * Gives subclasses one object whose accessors all forward to the host held in the inherited field
 * zzu, which is passed to the superclass constructor. Each getter returns what the matching host
 * method returns, and the three overridden callbacks forward either to the object from zzu.zzl()
 * or, for zzs, to zzu.zzy().
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzft;
import com.google.android.gms.measurement.internal.zzfw;
import com.google.android.gms.measurement.internal.zzhm;
import com.google.android.gms.measurement.internal.zzjc;
import com.google.android.gms.measurement.internal.zzky;
import com.google.android.gms.measurement.internal.zzld;
import com.google.android.gms.measurement.internal.zzmn;

public class MeasurementFacade extends com.google.android.gms.measurement.internal.s implements TaskCallback {
    public MeasurementFacade(zzhm host) {
        super(host);
        // The null check runs after super(host), so the superclass has already received the host
        // by the time a null is rejected.
        Preconditions.checkNotNull(host);
    }

    public com.google.android.gms.measurement.internal.zzb zzc() {
        return this.zzu.zze();
    }

    public zzft zzg() {
        return this.zzu.zzh();
    }

    public zzfw zzh() {
        return this.zzu.zzi();
    }

    public zzjc zzm() {
        return this.zzu.zzp();
    }

    public zzky zzn() {
        return this.zzu.zzq();
    }

    public zzld zzo() {
        return this.zzu.zzr();
    }

    public zzmn zzp() {
        return this.zzu.zzs();
    }

    @Override
    public void zzr() {
        this.zzu.zzl().zzr();
    }

    @Override
    public void zzs() {
        this.zzu.zzy();
    }

    @Override
    public void zzt() {
        this.zzu.zzl().zzt();
    }
}
