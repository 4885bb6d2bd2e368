/*
 * Converts a verification-setup response into a LoginResponse that carries its auth and user and
 * leaves the other two fields null.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.api.LoginResponse;
import com.evtetec.android.feature.twofa.api.models.VerificationSetupResponse;

public final class VerificationResponseMapper {
    @NonNull
    public static final LoginResponse asLoginResponse(@NonNull VerificationSetupResponse verificationSetupResponse) {
        // Throws on a null response before any of its fields is read.
        Intrinsics.checkNotNullParameter(verificationSetupResponse, "<this>");
        // No verification and no verification setup: the setup is done.
        return new LoginResponse(verificationSetupResponse.getAuth(), verificationSetupResponse.getUser(), null, null);
    }
}
