/*
 * Empty holder whose public constructor takes a zzcz value and ignores it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzcz;

public final class BarcodeResultHolder {

  public BarcodeResultHolder(zzcz proxy) {}

  private BarcodeResultHolder() {}
}
