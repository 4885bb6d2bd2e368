package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.CodedInputStream;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ExtensionRegistryLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.InvalidProtocolBufferException;

/**
 * Reader over a byte buffer.
 */
public final class CodedByteReader extends CodedInputStream {
    private final byte[] buffer;
    private int bufferStart;
    private int bufferEnd;
    private int currentLimit = Integer.MAX_VALUE;

    public CodedByteReader(byte[] buffer, int chunkSize, int index, boolean back, ExtensionRegistryLite extensionRegistryLite) {
        super(null);
        this.buffer = buffer;
        bufferStart = 0;
    }

    // Restores the given limit, returns the previous one and recomputes the buffer bounds.
    public final int popLimit(int limit) throws InvalidProtocolBufferException {
        int oldLimit = currentLimit;
        currentLimit = limit;
        // Example: with bufferStart 2, bufferEnd 5 and limit 4, the bounds become start 4 and end 3.
        int chunkSize = bufferStart + bufferEnd;
        bufferStart = chunkSize;
        if (chunkSize > currentLimit) {
            bufferEnd = chunkSize - currentLimit;
            bufferStart = chunkSize - bufferEnd;
        } else {
            // A sum at or below the limit sets bufferEnd to 0 and leaves bufferStart at that sum.
            bufferEnd = 0;
        }

        return oldLimit;
    }

}
