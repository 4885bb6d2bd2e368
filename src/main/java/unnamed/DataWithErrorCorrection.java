/*
 * Holds a data byte array with its error-correction byte array; both are stored and returned as
 * given, without copying, so changes are shared.
 */
package unnamed;

public final class DataWithErrorCorrection {
    private final byte[] dataBytes;
    private final byte[] errorCorrectionBytes;

    public DataWithErrorCorrection(final byte[] dataBytes, final byte[] errorCorrectionBytes) {
        this.dataBytes = dataBytes;
        this.errorCorrectionBytes = errorCorrectionBytes;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }

    public byte[] getErrorCorrectionBytes() {
        return errorCorrectionBytes;
    }

}
