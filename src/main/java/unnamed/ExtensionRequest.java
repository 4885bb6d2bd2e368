/*
 * zzdx subclass that starts from ExtensionRequestMessage's default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ExtensionRequest extends zzdx implements zzfp {
  private ExtensionRequest() {
    super(ExtensionRequestMessage.defaultInstance());
  }

  /**
   * The BarcodeOptions3 argument is ignored, so this acts like the no-argument constructor.
   */
  public ExtensionRequest(BarcodeOptions3 trace) {
    super(ExtensionRequestMessage.defaultInstance());
  }
}
