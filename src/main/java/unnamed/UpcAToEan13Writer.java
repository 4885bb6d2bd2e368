/*
 * Encodes UPC-A barcodes by putting a zero in front of the contents and handing them to an EAN-13
 * writer. Any other requested format is rejected.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.util.Map;

public final class UpcAToEan13Writer implements BarcodeWriter {

    private final Ean13Writer subWriter = new Ean13Writer();

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        // The four-argument form passes null hints, so the EAN-13 writer gets none.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
            BarcodeFormat format,
            int width,
            int height,
            Map<EncodeHintType, ?> hints) {
        // Only the format is checked here; the contents are passed on as given, so 12 digits
        // become 13 with the added zero.
        if (format != BarcodeFormat.UPC_A) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got " + format);
        }

        // A UPC-A code is an EAN-13 code with a leading zero
        return this.subWriter.encode("0" + contents, BarcodeFormat.EAN_13, width, height, hints);
    }
}
