/*
 * Decodes a Data Matrix symbol from its module grid. The parser reads the version and the raw
 * codewords, which are split into data blocks. Each block is error-corrected on its own, and the
 * corrected data codewords are merged back into one array for the bit stream parser. The total
 * number of errors corrected across all blocks is stored on the result.
 */
package unnamed;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.google.zxing.datamatrix.decoder.DecodedBitStreamParser;

public final class DataMatrixDecoder {
    private final MaxiCodeReedSolomonDecoder rsDecoder = new MaxiCodeReedSolomonDecoder(GaloisField.DATA_MATRIX_FIELD_256);

    public DecoderResult decode(boolean[][] zArr) throws FormatException, ChecksumException {
        return decode(BinaryBitmap.parse(zArr));
    }

    public DecoderResult decode(BinaryBitmap binaryBitmap) throws FormatException, ChecksumException {
        BitMatrixParser bitMatrixParser = new BitMatrixParser(binaryBitmap);
        Version version = bitMatrixParser.getVersion();
        DataBlock[] dataBlocks = DataBlock.getDataBlocks(bitMatrixParser.readCodewords(), version);
        int i2 = 0;
        for (DataBlock dataBlock : dataBlocks) {
            i2 += dataBlock.getNumDataCodewords();
        }
        // Sized to the sum of every block's data codewords.
        byte[] bArr = new byte[i2];
        int length = dataBlocks.length;
        int i3 = 0;
        for (int i4 = 0; i4 < length; i4++) {
            DataBlock dataBlock2 = dataBlocks[i4];
            byte[] codewords = dataBlock2.getCodewords();
            int numDataCodewords = dataBlock2.getNumDataCodewords();
            i3 += correctErrors(codewords, numDataCodewords);
            // data codewords of the blocks are interleaved in the result
            for (int i5 = 0; i5 < numDataCodewords; i5++) {
                // Codeword i5 of block i4 lands at i5*length+i4. With two blocks, block 0 fills
                // slots 0, 2 and 4, and block 1 fills slots 1, 3 and 5.
                bArr[(i5 * length) + i4] = codewords[i5];
            }
        }
        DecoderResult decode = DecodedBitStreamParser.decode(bArr);
        decode.setErrorsCorrected(i3);
        return decode;
    }

    private int correctErrors(byte[] bArr, int i) throws ChecksumException {
        int length = bArr.length;
        int[] iArr = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            // Masking maps signed bytes to 0 to 255, so byte -1 becomes 255 for the decoder.
            iArr[i2] = bArr[i2] & 255;
        }
        try {
            // All codewords after the first i are error correction. Only the first i, the data,
            // are copied back into the caller's array.
            int decodeWithECCount = this.rsDecoder.decodeWithECCount(iArr, bArr.length - i);
            for (int i3 = 0; i3 < i; i3++) {
                bArr[i3] = (byte) iArr[i3];
            }
            return decodeWithECCount;
        } catch (ReedSolomonException unused) {
            throw ChecksumException.getChecksumInstance();
        }
    }
}
