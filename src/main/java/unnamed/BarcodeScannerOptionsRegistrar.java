/*
 * Empty implementation of zzd: both constructors have empty bodies, and the public one ignores its
 * zze argument.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzd;
import com.google.android.gms.internal.mlkit_vision_barcode.zze;

public final class BarcodeScannerOptionsRegistrar implements zzd{
    public BarcodeScannerOptionsRegistrar(zze options){}

    private BarcodeScannerOptionsRegistrar(){}
}
