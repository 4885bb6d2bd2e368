/*
 * An immutable value holding an Android Context and an optional zzdj, exposed through the
 * AuthSessionContext getters. Equality, hashing and the text form are built from both fields, so
 * two instances match when their contexts are equal and their zzdj values are both null or are
 * equal.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.auth.zzdj;
import androidx.annotation.Nullable;

public final class FlagsContext extends AuthSessionContext {
    private final Context context;
    private final zzdj hermeticFileOverrides;

    /**
     * The context is required and is rejected with NullPointerException when null, while the
     * overrides may be null.
     */
    public FlagsContext(Context context2, @Nullable zzdj overrides) {
        if (context2 != null) {
            this.context = context2;
            this.hermeticFileOverrides = overrides;
            return;
        }
        throw new NullPointerException("Null context");
    }

    @Override
    public final boolean equals(Object obj) {
        zzdj overrides;
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthSessionContext) {
            AuthSessionContext flagsContext = (AuthSessionContext) obj;
            // Compares against any AuthSessionContext through its getters, not only against
            // FlagsContext, and treats two null credentials as equal.
            if (this.context.equals(flagsContext.getContext()) && ((overrides = this.hermeticFileOverrides) == null ? flagsContext.getCredentials() == null : overrides.equals(flagsContext.getCredentials()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed into a running value that is multiplied by 1000003, with 0
        // standing in for null overrides.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        zzdj overrides = this.hermeticFileOverrides;
        return hashCode ^ (overrides == null ? 0 : overrides.hashCode());
    }

    @Override
    public final String toString() {
        String obj = this.context.toString();
        String valueOf = String.valueOf(this.hermeticFileOverrides);
        StringBuilder sb = new StringBuilder();
        sb.append("FlagsContext{context=");
        sb.append(obj);
        sb.append(", hermeticFileOverrides=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final @Nullable zzdj getCredentials() {
        return this.hermeticFileOverrides;
    }
}
