/*
 * Abstract source of an Android Context and a credentials object that may be null.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.auth.zzdj;
import androidx.annotation.Nullable;

public abstract class AuthSessionContext {
    public abstract Context getContext();

    @Nullable
    public abstract zzdj getCredentials();

}
