/*
 * Immutable pairing of decoded information with a finished flag. The no-argument constructor
 * yields null information and false.
 */
package unnamed;

/**
 * 解码结果
 */
public final class DecodeResult {
    private final boolean finished;
    private final DecodedInformation decodedInformation;

    public DecodeResult() {
        this(null, false);
    }

    public DecodeResult(DecodedInformation decodedInformation, boolean finished) {
        this.finished = finished;
        this.decodedInformation = decodedInformation;
    }

    public DecodedInformation getDecodedInformation() {
        return decodedInformation;
    }

    public boolean isFinished() {
        return finished;
    }
}
