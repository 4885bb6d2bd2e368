/*
 * Builds an ordered list of one-dimensional barcode readers once, from the POSSIBLE_FORMATS hint,
 * then decodes each row by trying those readers in order until one succeeds. Any of EAN-13, UPC-A,
 * EAN-8 or UPC-E selects a single shared UPC/EAN reader. When there are no hints, no format list,
 * or no listed format that matches, all eight readers are used. reset passes through to every
 * reader in the list.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Decodes a row by trying, in turn, each one-dimensional barcode reader
 * selected from the hints (or all of them when none are requested).
 */
public final class MultiFormatOneDReader extends OneDReader {

    private static final OneDReader[] EMPTY_ONED_ARRAY = new OneDReader[0];

    private final OneDReader[] readers;

    public MultiFormatOneDReader(Map<DecodeHintType, ?> hints) {
        // The hint value is cast without a check, so a value that is not a Collection fails here
        // with a ClassCastException.
        Collection<BarcodeFormat> possibleFormats = hints == null ? null :
                (Collection<BarcodeFormat>) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the presence of the check-digit hint counts, not its value, so even a hint set to
        // false turns the flag on.
        boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<OneDReader> readers = new ArrayList<>();
        if (possibleFormats != null) {
            // Reader order follows these checks, not the order of the hint collection. For
            // example, {CODE_128, EAN_13} yields the UPC/EAN reader first and Code 128 second.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) ||
                    possibleFormats.contains(BarcodeFormat.UPC_A) ||
                    possibleFormats.contains(BarcodeFormat.EAN_8) ||
                    possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new MultiFormatUpcEanReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Reader(useCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new com.google.zxing.oned.Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new ITFReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodaBarReader());
            }
          if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
            readers.add(new RSS14Reader());
          }
          if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
            readers.add(new RSSExpandedReader());
          }
        }
        // This branch is also reached when the format list is empty or names only formats with no
        // reader here, such as QR_CODE, so the list never ends up empty.
        if (readers.isEmpty()) {
            readers.add(new MultiFormatUpcEanReader(hints));
            readers.add(new Code39Reader());
            readers.add(new CodaBarReader());
            readers.add(new Code93Reader());
            readers.add(new com.google.zxing.oned.Code128Reader());
            readers.add(new ITFReader());
            readers.add(new RSS14Reader());
            readers.add(new RSSExpandedReader());
        }
        this.readers = readers.toArray(EMPTY_ONED_ARRAY);
    }

    @Override
    public RawResult decodeRow(int rowNumber, BitSource row, Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        // The first reader that returns a result wins, so earlier readers take precedence on rows
        // that several readers could decode. Each reader's ReaderException is swallowed, and the
        // next reader gets the same row.
        for (OneDReader reader : readers) {
            try {
                return reader.decodeRow(rowNumber, row, hints);
            } catch (ReaderException re) {
                // continue
            }
        }

        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public void reset() {
        for (OneDReader reader : readers) {
            reader.reset();
        }
    }

}
