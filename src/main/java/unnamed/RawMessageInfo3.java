/*
 * Holds a default instance, an info string and an object array, and derives an int of flags from
 * the leading chars of the info string once, at construction. getSettings and isEnabled then only
 * read bits of those flags.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzli;
import com.google.android.gms.internal.measurement.zzlt;

public final class RawMessageInfo3 implements MeasurementSettings {
    private final zzli defaultInstance;
    private final int flags;
    private final String info;
    private final Object[] objects;

    @Override // unnamed.MeasurementSettings
    public final zzli getConfig() {
        return this.defaultInstance;
    }

    @Override // unnamed.MeasurementSettings
    public final zzlt getSettings() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return zzlt.PROTO2;
        }
        // Bit 1 wins over bit 4: flags 5 gives PROTO2, flags 4 gives EDITIONS, and flags 0 gives
        // PROTO3.
        return (i & 4) == 4 ? zzlt.EDITIONS : zzlt.PROTO3;
    }

    @Override // unnamed.MeasurementSettings
    public final boolean isEnabled() {
        return (this.flags & 2) == 2;
    }

    public RawMessageInfo3(zzli defaultInstance, String str, Object[] objArr) {
        this.defaultInstance = defaultInstance;
        this.info = str;
        this.objects = objArr;
        // Info must be non-empty, and any run of chars at or above 55296 must end with a lower
        // one, or charAt throws. Example: the chars 55297 and then 2 give 6145 | (2 << 13) =
        // 22529.
        int iCharAt = str.charAt(0);
        if (iCharAt < 55296) {
            this.flags = iCharAt;
            return;
        }
        // Values at or above 0xD800 continue in the next char, 13 bits per char
        int i = iCharAt & 8191;
        int i2 = 1;
        int i3 = 13;
        while (true) {
            int i4 = i2 + 1;
            int iCharAt2 = str.charAt(i2);
            if (iCharAt2 < 55296) {
                this.flags = i | (iCharAt2 << i3);
                return;
            } else {
                i |= (iCharAt2 & 8191) << i3;
                i3 += 13;
                i2 = i4;
            }
        }
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}
