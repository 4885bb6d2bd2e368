/*
 * Builds a ProtoMessage starting from its default instance. Each setter calls zzm() before writing
 * into the message held in zza, then returns this so calls can be chained.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeBuilder extends zzdx implements zzfp {

    
    private BarcodeBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    
    public final BarcodeBuilder setBarcodeOptions(zzdb value) {
        zzm();
        // Options go into the second blob and formats into the first.
        ProtoMessage.setSecondBlob((ProtoMessage)this.zza, value);
        return this;
    }

    
    public final BarcodeBuilder setBarcodeFormats(zzdb value) {
        zzm();
        ProtoMessage.setFirstBlob((ProtoMessage)this.zza, value);
        return this;
    }

    /**
     * The marker argument is ignored; this does the same as the private constructor.
     */
    public BarcodeBuilder(SwitchMapHolder marker) {
        super(ProtoMessage.getDefaultInstance());
    }
}
