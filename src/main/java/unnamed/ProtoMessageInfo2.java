/*
 * Holds a message's default instance, an object array and a set of integer flags, and answers mode
 * and flag queries from those flags.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzfw;

public final class ProtoMessageInfo2 implements MessageInfo {
    private final int flags;
    private final Object[] objects;
    private final String infoString;
    private final zzfw defaultInstance;

    public ProtoMessageInfo2(zzfw defaultInstance, String infoString, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.infoString = "";
        this.objects = objects;
        char ch = "".charAt(0);
        if (ch < '\ud800') {
            this.flags = ch;
            return;
        }
        // Flags span several chars, 13 bits each, until a char below 0xD800 ends them
        int result = ch & 0x1FFF;
        int shift = 13;
        int index = 1;
        while ((ch = "".charAt(index++)) >= '\ud800') {
            result |= (ch & 0x1FFF) << shift;
            shift += 13;
        }
        this.flags = result | ch << shift;
    }

    @Override
    public final zzfw getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final boolean hasSecondFlag() {
        // Tests bit 1 of flags, for example flags 3 gives true and flags 1 gives false.
        return (this.flags & 2) == 2;
    }

    @Override
    public final int getMode() {
        // Bit 0 picks the mode: set gives 1, clear gives 2. So flags 3 gives mode 1 and flags 2
        // gives mode 2.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    public final String getInfoString() {
        return this.infoString;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}
