/*
 * Both constructors hand BarcodeMessage's default instance to the superclass constructor, so every
 * instance starts from that same default message.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeDetectorCreator extends zzdx implements zzfp {
    private BarcodeDetectorCreator() {
        super(BarcodeMessage.getDefaultInstance());
    }

    public BarcodeDetectorCreator(BarcodeOptions3 barcodeOptions3) {
        super(BarcodeMessage.getDefaultInstance());
    }
}
