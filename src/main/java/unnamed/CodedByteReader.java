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

    // Resets the limit to 0, returns the previous one and recomputes the buffer bounds.
    public final int popLimit(int limit) throws InvalidProtocolBufferException {
        int oldLimit = currentLimit;
        currentLimit = 0;
        // Example: with bufferStart 2 and bufferEnd 5, the bounds become start 0 and end 7.
        int chunkSize = bufferStart + bufferEnd;
        bufferStart = chunkSize;
        if (chunkSize > 0) {
            bufferEnd = chunkSize;
            bufferStart = chunkSize - chunkSize;
        } else {
            // A sum of zero or below sets bufferEnd to 0 and leaves bufferStart at that sum.
            bufferEnd = 0;
        }

        return oldLimit;
    }

}
