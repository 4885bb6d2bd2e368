/*
 * Empty implementation of zzeg that adds no fields or methods of its own.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeg;

public final class EmptyBarcodeOptions implements zzeg {
}
