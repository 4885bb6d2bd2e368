/*
 * Unless source is empty, replaces target with target.zzb() when zze() is false, then calls
 * zzd(source); returns the resulting target.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfq;

public final class ProtoFieldMerger {
    public static final Object mergeMapFields(Object target, Object source) {
        zzfq target2 = (zzfq) target;
        zzfq source2 = (zzfq) source;
        if (!source2.isEmpty()) {
            if (!target2.zze()) {
                target2 = target2.zzb();
            }
            target2.zzd(source2);
        }
        return target2;
    }
}
