package unnamed;

import com.evtetec.android.core.datamodel.login.confirmation.Confirmation;
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters;

import nl.brisabex.android.intentdata.AccountActivationData;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import retrofit2.Callback;

/**
 * Only the two-factor, status and password calls report back through Callback; the login calls
 * use a LoginCallback. Activation, social account creation, social login and token refresh return
 * nothing and take no callback.
 */
public interface AccountApi {
    void activateAccount(@NotNull AccountActivationData accountActivationData);

    void confirmTwoFactor(@NotNull Confirmation confirmation, @NotNull Callback<ConfirmationResult> callback2);

    void getConfirmationStatus(@NotNull String str, @NotNull Callback<ConfirmationResult> callback2);

    void login(@NotNull String str, @NotNull String str2, @Nullable VerificationParameters verificationParameters, @NotNull LoginCallback loginCallback);

    void resetPassword(@NotNull String str, @NotNull Callback<MessageHolder> callback2);

    void silentLogin(@NotNull String str, @NotNull String str2, @NotNull LoginCallback loginCallback);

    void socialCreateAccount(@Nullable String str, @Nullable String str2, boolean z);

    void socialLogin(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable VerificationParameters verificationParameters);

    void synchronousRefreshAccessToken(@Nullable String str);
}
