/*
 * Holds a message default, an info string and an object array, and decodes a flags integer from
 * the info string's leading chars once, in the constructor. zzb and zzc then each read a single
 * bit of those flags.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfo;

public final class i6k implements y4k {

    private final zzfo zza;
    private final String zzb;
    private final Object[] zzc;
    private final int zzd;

    public i6k(zzfo messageDefault, String info, Object[] objects) {
        this.zza = messageDefault;
        this.zzb = info;
        this.zzc = objects;
        // Flags are packed into the leading chars, 13 bits per char while the char is >= 0xD800
        char flagChar = info.charAt(0);
        char nextChar;
        if (flagChar < 55296) {
            this.zzd = flagChar;
            return;
        }
        // Each char at or above 0xD800 adds its low 13 bits at the next 13-bit offset, and the
        // first char below 0xD800 ends the run.
        int bitIndex = 1;
        int value = flagChar & 8191;
        int bitMask = 13;
        while (true) {
            int nextIndex = bitIndex + 1;
            char nextChar0 = info.charAt(bitIndex);
            if (nextChar0 < '\ud800') {
                nextChar = nextChar0;
                break;
            } else {
                value |= (nextChar0 & 8191) << bitMask;
                bitMask += 13;
                bitIndex = nextIndex;
            }
        }
        // For chars 0xE001 then 0x0002: value is 1, then 2 << 13 is ORed in, giving 16385.
        this.zzd = value | (nextChar << bitMask);
    }

    @Override
    public final zzfo zza() {
        return this.zza;
    }

    @Override
    public final boolean zzb() {
        // Bit 1 of the flags; for 16385 it is clear, so this returns false.
        return (this.zzd & 2) == 2;
    }

    @Override
    public final int zzc() {
        // Bit 0 of the flags selects 1 when set and 2 when clear; for 16385 this returns 1.
        return (this.zzd & 1) != 0 ? 1 : 2;
    }

    public final String zzd() {
        return this.zzb;
    }

    public final Object[] zze() {
        return this.zzc;
    }
}
