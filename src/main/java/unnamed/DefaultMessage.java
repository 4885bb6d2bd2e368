/*
 * A message type built on the zzed base class, with one shared default instance that is registered
 * with the base class when the class loads. zzg takes an integer method code and returns a
 * different object for each code the base class requests.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class DefaultMessage extends zzed implements zzfp{
    private static final DefaultMessage DEFAULT_INSTANCE;
    private int bitField;
    private zzel elements;
    private String text;

    static {
        DefaultMessage defaultMessage = new DefaultMessage();
        DEFAULT_INSTANCE = defaultMessage;
        // Registers the default instance against this class, so the base class can look it up.
        zzed.zzU(DefaultMessage.class, defaultMessage);
    }

    private DefaultMessage() {
        // A new instance starts with empty text and the elements container returned by zzO.
        this.text = "";
        this.elements = zzed.zzO();
    }

    public static DefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object zzg(int method, Object arg0, Object arg1) {
        // Shifts the code by one so that each code maps to a branch: 1 returns a byte of 1, 3
        // returns descriptor data, 4 returns a new DefaultMessage, 5 returns a new
        // BarcodeResultMessage, and 6 returns the shared default. Any other code returns null.
        int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                // Passes ItemMessage.class with the descriptor data, naming the type of the
                // element entries.
                return zzed.zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ItemMessage.class});
            }
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new BarcodeResultMessage(null);
            }
            return new DefaultMessage();
        }
        return Byte.valueOf((byte) 1);
    }
}
