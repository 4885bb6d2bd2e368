/*
 * Decodes one barcode row as a UPC/EAN symbol by trying a list of format readers chosen from the
 * hints. The start guard pattern is found once and shared by every reader, and the first reader to
 * succeed wins. An EAN-13 result with a leading zero is relabelled as UPC-A when UPC-A is allowed.
 * reset is passed on to each reader.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatUpcEanReader extends OneDReader {
    private static final UpcEanReader[] EMPTY_READER_ARRAY = new UpcEanReader[0];
    private final UpcEanReader[] readers;

    public MultiFormatUpcEanReader(Map<DecodeHintType, ?> hints) {
        Collection possibleFormats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        Collection readers = new ArrayList();
        if (possibleFormats != null) {
            // EAN-13 and UPC-A share one slot: when both are requested, only the EAN-13 reader is
            // added, and UPC-A codes come from it through the conversion in decodeRow.
            if (possibleFormats.contains(BarcodeFormat.EAN_13)) {
                readers.add(new Ean13Reader());
            } else if (possibleFormats.contains(BarcodeFormat.UPC_A)) {
                readers.add(new UpcAReader());
            }
            if (possibleFormats.contains(BarcodeFormat.EAN_8)) {
                readers.add(new Ean8Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new UpcEReader());
            }
        }
        // No hints, no POSSIBLE_FORMATS entry, or none of the four formats listed all leave the
        // list empty. The default EAN-13, EAN-8 and UPC-E set is then used, and UPC-A is covered
        // by the EAN-13 conversion.
        if (readers.isEmpty()) {
            readers.add(new Ean13Reader());
            readers.add(new Ean8Reader());
            readers.add(new UpcEReader());
        }
        this.readers = (UpcEanReader[]) readers.toArray(EMPTY_READER_ARRAY);
    }

    @Override
    public RawResult decodeRow(int rowNumber, BitSource row, Map<DecodeHintType, ?> hints) throws NotFoundException {
        // Computed once before the loop and passed to each reader, so the guard search is not
        // repeated for every format.
        int[] startGuardPattern = UpcEanReader.findStartGuardPattern(row);
        for (UpcEanReader reader : this.readers) {
            try {
                RawResult result = reader.decodeRow(rowNumber, row, startGuardPattern, hints);
                Collection possibleFormats;
                boolean ean13MayBeUPCA = result.getBarcodeFormat() == BarcodeFormat.EAN_13 && result.getText().charAt(0) == '0';
                if (hints == null) {
                    possibleFormats = null;
                } else {
                    possibleFormats = (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
                }
                // The result is returned unchanged unless it is an EAN-13 starting with '0' and
                // UPC-A is allowed, either because there is no format hint or because UPC-A is
                // listed. For example, "0123456789012" becomes UPC-A "123456789012" with the same
                // bytes, points and metadata.
                if (!ean13MayBeUPCA || !(possibleFormats == null || possibleFormats.contains(BarcodeFormat.UPC_A))) {
                    return result;
                }
                RawResult resultUPCA = new RawResult(result.getText().substring(1), result.getRawBytes(), result.getResultPoints(), BarcodeFormat.UPC_A);
                resultUPCA.putAllMetadata(result.getResultMetadata());
                return resultUPCA;
            } catch (ReaderException e) {
                // try the next reader
            }
        }
        // Reached only when every reader threw a ReaderException.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (UpcEanReader reader : this.readers) {
            reader.reset();
        }
    }
}
