/*
 * Subclass of zzdx seeded with ItemMessage.zza(); the public constructor ignores its
 * BarcodeOptions3 argument.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ProtoBuilderImpl extends zzdx implements zzfp {
    private ProtoBuilderImpl() {
        super(ItemMessage.zza());
    }

    public /* synthetic */ ProtoBuilderImpl(BarcodeOptions3 marker) {
        super(ItemMessage.zza());
    }
}
