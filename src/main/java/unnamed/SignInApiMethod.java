/*
 * Base for API calls tied to the Google sign-in API on a given client.
 */
package unnamed;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class SignInApiMethod extends BaseImplementation.ApiMethodImpl {
    public SignInApiMethod(GoogleApiClient client) {
        super(Auth.GOOGLE_SIGN_IN_API, client);
    }

    @Override
    @KeepForSdk
    public final void setResult(Object result) {
        // Accepts any Object but casts it to Result, so other types throw ClassCastException.
        super.setResult((Result) result);
    }
}
