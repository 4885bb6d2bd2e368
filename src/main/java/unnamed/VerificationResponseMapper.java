package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.datamodel.api.LoginResponse;
import com.evtetec.android.feature.twofa.api.models.VerificationSetupResponse;

public final class VerificationResponseMapper {
    @NonNull
    public static final LoginResponse asLoginResponse(@NonNull VerificationSetupResponse verificationSetupResponse) {
        Intrinsics.checkNotNullParameter(verificationSetupResponse, "<this>");
        // 12 is binary 1100, so the third and fourth constructor arguments take their defaults.
        // The nulls in those slots and the final null are placeholders.
        return new LoginResponse(verificationSetupResponse.getAuth(), verificationSetupResponse.getUser(), null, null, 12, null);
    }
}
