package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfo;

/**
 * Read-only barcode settings. Implementations supply every value.
 */
public interface BarcodeOptions {
  zzfo getBarcodeFormat();

  int getSize();

  boolean isEnabled();
}
