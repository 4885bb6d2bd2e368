/*
 * Holds two integer settings, a format and flags, plus a bit field recording which of them were
 * set. One default instance is created when the class loads and registered with the superclass in
 * the static block. newBuilder derives builders from that instance, and zzg answers numbered
 * requests from the superclass.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeOptions2 extends zzed<BarcodeOptions2, BarcodeOptionsBuilder> implements zzfp {

    private static final BarcodeOptions2 DEFAULT_INSTANCE = new BarcodeOptions2();

    /**
     * Bit 1 marks that format was set and bit 2 that flags was set; the static setters OR these
     * bits in and nothing here clears them.
     */
    private int bitField0;

    private int format;

    private int flags;

    private byte memoizedIsInitialized = 2;

    static {
        zzed.zzU(BarcodeOptions2.class, DEFAULT_INSTANCE);
    }

    private BarcodeOptions2() {
        super();
    }

    public static BarcodeOptionsBuilder newBuilder() {
        return DEFAULT_INSTANCE.zzF();
    }

    public static BarcodeOptions2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFormat(BarcodeOptions2 instance, int format) {
        instance.bitField0 |= 1;
        instance.format = format;
    }

    public static void setFlags(BarcodeOptions2 instance, int flags) {
        instance.bitField0 |= 2;
        instance.flags = flags;
    }

    public final int getFormat() {
        return format;
    }

    public final int getFlags() {
        return flags;
    }

    @Override
    public final Object zzg(int method, Object arg1, Object arg2) {
        // Dispatches on method minus one: method 1 returns the memoized byte, 4 a fresh empty
        // instance, 5 a new builder and 6 the shared default.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] args3 = {"", "", ""};
                return zzR(DEFAULT_INSTANCE, "", args3);
            case 3:
                return new BarcodeOptions2();
            case 4:
                return new BarcodeOptionsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other method value, such as 2, stores 0 when arg1 is null and 1 otherwise,
                // then returns null.
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
