/*
 * Both constructors pass DefaultMessage's shared default instance to the superclass; the public
 * one ignores its marker argument, which only gives it a signature distinct from the private one.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeResultMessage extends zzdx implements zzfp {
  private BarcodeResultMessage() {
    super(DefaultMessage.getDefaultInstance());
  }

  public BarcodeResultMessage(ProtoAccessMarker marker) {
    super(DefaultMessage.getDefaultInstance());
  }
}
