/*
 * Message with an options field and a settings field, whose shared default instance is created and
 * registered with zzed in the static block. newBuilder gets its builder from that instance through
 * zzF, and the static setters store a field and mark it in presenceBits_.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ScanSettingsMessage extends zzed<ScanSettingsMessage, ScanSettingsMessageBuilder> implements zzfp {
    private static final ScanSettingsMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 is set when options_ is stored and bit 2 when settings_ is; nothing here clears them.
     */
    private int presenceBits_;
    private OptionsMessage options_;
    private ProtoMessage settings_;

    static {
        ScanSettingsMessage scanSettingsMessage = new ScanSettingsMessage();
        DEFAULT_INSTANCE = scanSettingsMessage;
        zzed.zzU(ScanSettingsMessage.class, scanSettingsMessage);
    }

    private ScanSettingsMessage() {
    }

    public static ScanSettingsMessageBuilder newBuilder() {
        return (ScanSettingsMessageBuilder) DEFAULT_INSTANCE.zzF();
    }

    public static ScanSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOptions(ScanSettingsMessage scanSettingsMessage, OptionsMessage options) {
        // getClass() makes a null argument throw NullPointerException before anything is stored.
        options.getClass();
        scanSettingsMessage.options_ = options;
        scanSettingsMessage.presenceBits_ |= 1;
    }

    public static void setSettings(ScanSettingsMessage scanSettingsMessage, ProtoMessage protoMessage) {
        protoMessage.getClass();
        scanSettingsMessage.settings_ = protoMessage;
        scanSettingsMessage.presenceBits_ |= 2;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed
    @NonNull
    public final Object zzg(int i, @NonNull Object arg, @NonNull Object arg2) {
        // The request code is shifted down by one: 1 returns the byte 1, 3 returns zzR's result
        // for the default instance, 4 a new empty message, 5 a new builder, 6 the default
        // instance, and any other code null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 == 4) {
                    return new ScanSettingsMessageBuilder(null);
                }
                if (i2 != 5) {
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new ScanSettingsMessage();
        }
        Object[] objects = {"", "", ""};
        return zzed.zzR(DEFAULT_INSTANCE, "", objects);
    }
}
