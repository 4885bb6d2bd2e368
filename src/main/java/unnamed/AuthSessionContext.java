package unnamed;

import android.content.Context;

import com.google.android.gms.internal.auth.zzdj;

/**
 * Pairs a Context with credentials. getCredentials may return null, so callers must check.
 */
public abstract class AuthSessionContext {
    public abstract Context getContext();

    @FieldNullableAnnotation
    public abstract zzdj getCredentials();

}
