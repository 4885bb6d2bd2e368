/*
 * Decodes a MaxiCode symbol from its module grid. It reads the raw codewords and runs Reed-Solomon
 * correction over the primary block, then over the two interleaved halves of the secondary block.
 * It then joins the corrected data codewords for the bit-stream parser. The mode, taken from the
 * corrected first codeword, decides the secondary block sizes, and the error counts from all three
 * passes are summed.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

public final class MaxiCodeDecoder {

    private static final int ALL = 0;
    private static final int EVEN = 1;
    private static final int ODD = 2;

    private final MaxiCodeReedSolomonDecoder rsDecoder;

    public MaxiCodeDecoder() {
        rsDecoder = new MaxiCodeReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    public DecoderResult decode(BitMatrix bits) throws ChecksumException, FormatException {
        return decode(bits, null);
    }

    public DecoderResult decode(BitMatrix bits, Map<DecodeHintType,?> hints) throws FormatException,
        ChecksumException {
        byte[] codewords = new BitMatrixParser(bits).readCodewords();

        int ecResult = correctErrors(codewords, 0, 10, 10, ALL);
        // This is read only after the primary pass, so the mode comes from the corrected first
        // codeword; modes other than 2 to 5 are rejected.
        int mode = codewords[0] & 0x0F;
        byte[] datawords;
        int result;
        switch (mode) {
            case 2:
            case 3:
            case 4:
                // Modes 2 to 4 use 84 data plus 40 EC codewords from index 20, split into even and
                // odd halves of 42 data and 20 EC each; the data output is 10 + 84 = 94 bytes.
                result = ecResult + correctErrors(codewords, 20, 84, 40, EVEN) + correctErrors(codewords, 20, 84, 40, ODD);
                datawords = new byte[94];
                break;
            case 5:
                result = ecResult + correctErrors(codewords, 20, 68, 56, EVEN) + correctErrors(codewords, 20, 68, 56, ODD);
                datawords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        DecoderResult dr = DecodedBitStreamParser.decode(datawords, mode);
        dr.setErrorsCorrected(result);
        return dr;
    }

    private int correctErrors(byte[] codewordBytes,
                               int start,
                               int dataCodewords,
                               int ecCodewords,
                               int mode) throws ChecksumException {
        int codewords = dataCodewords + ecCodewords;

        // EVEN and ODD each take every second codeword
        int divisor = mode == ALL ? 1 :  2 ;

        int[] codewordsInts = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            // EVEN (1) keeps positions 0, 2, 4 and so on, and ODD (2) keeps 1, 3, 5 and so on, so
            // index 5 under ODD lands in slot 2.
            if ((mode == ALL) || (i % 2 == (mode - 1))) {
                codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
            }
        }
        int errorsCorrected;
        try {
            errorsCorrected = rsDecoder.decodeWithECCount(codewordsInts, ecCodewords / divisor);
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }

        // Only data positions are written back; corrected EC codewords are dropped, since the
        // copies into datawords skip them.
        for (int i = 0; i < dataCodewords; i++) {
            if ((mode == ALL) || (i % 2 == (mode - 1))) {
                codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
            }
        }

        return errorsCorrected;
    }

}
