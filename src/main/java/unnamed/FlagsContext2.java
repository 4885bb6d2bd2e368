/*
 * Value object that pairs a required Android Context with optional hermetic file overrides and
 * implements the FlagsContext accessors. equals and hashCode cover both fields, and a null
 * overrides value equals only another null. toString prints both fields.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.vision.zzbe;
import com.google.android.gms.internal.vision.zzcy;
import com.google.android.gms.internal.vision.zzdf;
import androidx.annotation.Nullable;

public final class FlagsContext2 extends FlagsContext {
    private final Context context;
    private final zzdf<zzcy<zzbe>> hermeticFileOverrides;

    public FlagsContext2(Context context, @Nullable zzdf<zzcy<zzbe>> hermeticFileOverrides) {
        // A null context throws NullPointerException at once, so context() never returns null;
        // overrides may be null.
        if (context != null) {
            this.context = context;
            this.hermeticFileOverrides = hermeticFileOverrides;
            return;
        }
        throw new NullPointerException("Null context");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison goes through the FlagsContext accessors, so any FlagsContext subclass
        // holding equal values counts as equal, not only this class.
        if (obj instanceof FlagsContext) {
            FlagsContext other = (FlagsContext) obj;
            if (this.context.equals(other.context())) {
                zzdf<zzcy<zzbe>> overrides = this.hermeticFileOverrides;
                if (overrides == null) {
                    if (other.hermeticFileOverrides() == null) {
                        return true;
                    }
                } else if (overrides.equals(other.hermeticFileOverrides())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash is XORed with the multiplier 1000003 and then multiplied by it,
        // wrapping on int overflow. The overrides hash is XORed in last, with 0 standing for null.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        zzdf<zzcy<zzbe>> overrides = this.hermeticFileOverrides;
        return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        String contextString = String.valueOf(this.context);
        String overridesString = String.valueOf(this.hermeticFileOverrides);
        int length = contextString.length();
        // 46 is the length of the fixed text appended below: "FlagsContext{context=" is 21
        // characters, ", hermeticFileOverrides=" is 24 and "}" is 1, so the builder never grows.
        StringBuilder sb = new StringBuilder(length + 46 + overridesString.length());
        sb.append("FlagsContext{context=");
        sb.append(contextString);
        sb.append(", hermeticFileOverrides=");
        sb.append(overridesString);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Context context() {
        return this.context;
    }

    @Override
    @Nullable
    public final zzdf<zzcy<zzbe>> hermeticFileOverrides() {
        return this.hermeticFileOverrides;
    }
}
