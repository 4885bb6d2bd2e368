/*
 * Resolves an int to a zzje value by delegating to zzha.zza.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzha;
import com.google.android.gms.internal.vision.zzje;
import com.google.android.gms.internal.vision.zzjh;

public final class VisionEnumResolver implements zzjh {
    @Override // com.google.android.gms.internal.vision.zzjh
    public final zzje zza(int i) {
        return zzha.zza(i);
    }
}
