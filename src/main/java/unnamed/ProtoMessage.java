/*
 * Defines a message type on zzed with two zzdb fields, two strings, four float thresholds, a mode
 * and a bit set marking which fields were written. A single default instance is built and
 * registered with zzed when the class loads. Builders and new instances come from zzg and
 * newBuilder, both starting from that instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ProtoMessage extends zzed implements zzfp {
    /**
     * The initializer runs before the static block below, so zzU always receives a non-null
     * instance.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        zzed.zzU(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private zzdb firstBlob;
    private String label;
    private String tag;
    private zzdb secondBlob;
    private float lowThreshold;
    private float midThreshold;
    private float highThreshold;
    private float maxThreshold;
    private int mode;

    /**
     * bitField0 is left at 0, so none of these defaults is marked as set.
     */
    private ProtoMessage() {
        this.label = "";
        this.firstBlob = zzdb.zzb;
        this.tag = "";
        this.secondBlob = zzdb.zzb;
        this.lowThreshold = 0.25f;
        this.midThreshold = 0.25f;
        this.highThreshold = 0.5f;
        this.maxThreshold = 0.85f;
        this.mode = 1;
    }

    public static BarcodeBuilder newBuilder() {
        return (BarcodeBuilder) ProtoMessage.DEFAULT_INSTANCE.zzF();
    }

    public static ProtoMessage getDefaultInstance() {
        return ProtoMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzg(final int n, final Object o, final Object o2) {
        // Codes are shifted down by one: n = 4 yields a fresh message, n = 5 a BarcodeBuilder, n =
        // 6 the shared default.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzR(ProtoMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "", "", "" });
            case 3:
                return new ProtoMessage();
            case 4:
                return new BarcodeBuilder(null);
            case 5:
                return ProtoMessage.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * getClass() throws NullPointerException on a null blob before the message changes. Bit value
     * 2 marks firstBlob and 8 marks secondBlob, so setting both on a fresh message leaves
     * bitField0 at 10.
     */
    public static void setFirstBlob(final ProtoMessage protoMessage, final zzdb firstBlob) {
        firstBlob.getClass();
        protoMessage.bitField0 |= 2;
        protoMessage.firstBlob = firstBlob;
    }

    public static void setSecondBlob(final ProtoMessage protoMessage, final zzdb secondBlob) {
        secondBlob.getClass();
        protoMessage.bitField0 |= 8;
        protoMessage.secondBlob = secondBlob;
    }
}
