package unnamed;

import com.google.android.gms.internal.vision.zzkk;
import com.google.android.gms.internal.vision.zzkz;

/**
 * A schema that presents a message type in "raw" form, in an internal
 * format that does not require access to generated message types.
 */
public final class RawMessageInfo2 implements MessageInfo {
    private final zzkk defaultInstance;
    private final String info;
    private final Object[] objects;
    private final int flags;

    /**
     * Constructs a new instance.
     *
     * @param defaultInstance       the default instance of the message
     * @param info                  a description of the internal layout of the message
     * @param objects               objects describing references to Java code for the
     *                              current message
     */
    public RawMessageInfo2(
            zzkk defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // The leading chars of info encode the flags, 13 bits per char while the char is >= 0xD800.
        int position = 0;
        // The first char is always read, so an empty info throws StringIndexOutOfBoundsException
        // before any flags are set.
        char c = info.charAt(position++);
        if (c < 0xD800) {
            this.flags = c;
            return;
        }
        int result = c & 0x1FFF;
        int i = 13;
        for (; (c = info.charAt(position)) >= 0xD800; i += 13) {
            result |= (c & 0x1FFF) << i;
            ++position;
        }
        // The first char below 0xD800 ends the run, and all of its bits are placed above the bits
        // collected so far.
        this.flags = result | (c << i);
    }

    @Override
    public final int getSyntax() {
        // Bit 0 of the flags selects the syntax.
        return (flags & 0x1) == 0x1 ? zzkz.zza
                : zzkz.zzb;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        // Bit 1 of the flags marks the message-set wire format.
        return (flags & 0x2) == 0x2;
    }

    @Override
    public final zzkk getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Gets the internal format of the message.
     */
    public final String getInfo() {
        return info;
    }

    /**
     * Gets the objects describing references to Java code for the current
     * message, to be inserted into the internal layout of the message.
     */
    public final Object[] getObjects() {
        return objects;
    }
}
