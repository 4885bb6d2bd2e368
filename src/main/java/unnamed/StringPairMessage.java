/*
 * A message with two string fields, label and description, both starting empty, plus one shared
 * default instance created and passed to zzed.zzU when the class loads. zzg answers integer
 * request codes for the zzed base, returning the initialization flag, new instances, a builder or
 * the default.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class StringPairMessage extends zzed implements zzfp {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Starts at 2; only the fallback branch of zzg overwrites it, with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String label_ = "";
    private String description_ = "";

    private StringPairMessage() {
    }

    static {
        StringPairMessage message = new StringPairMessage();
        DEFAULT_INSTANCE = message;
        zzed.zzU(StringPairMessage.class, message);
    }

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringPairMessage getDefaultInstanceCopy() {
        // Returns the same shared object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final String getDescription() {
        return this.description_;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed
    public final Object zzg(int i, Object obj, Object obj2) {
        // Codes are shifted down by one, so i = 1 gives 0 and returns the flag, 3 gives 2 and
        // calls zzR, 4 gives 3 and builds a message, 5 gives 4 a builder, 6 gives 5 the default.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new StringPairBuilder(null);
                    }
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    // Any other code, such as i = 2, records whether obj was non-null and returns
                    // null.
                    this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                    return null;
                }
                return new StringPairMessage();
            }
            Object[] objArr = {"", "", ""};
            return zzed.zzR(DEFAULT_INSTANCE, "", objArr);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
