/*
 * Declares the contract for an email-and-password login flow that can branch into two-factor login
 * or two-factor confirmation. Each two-factor path pairs an intent factory (getIntentFor2FALogin,
 * getIntentFor2FAConfirmation) with a callback that receives the launched activity's result code
 * and data. Mandatory 2FA during login has its own result callback. The nested LoginConstants
 * holder supplies the SILENT_LOGIN source name, which is mirrored as interface fields.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.evtetec.android.core.datamodel.UserInfoApiModel;
import com.evtetec.android.core.datamodel.api.AuthToken;
import com.evtetec.android.core.datamodel.api.LoginVerification;
import com.evtetec.android.core.datamodel.login.confirmation.Confirmation;
import com.evtetec.android.core.datamodel.twofactor.VerificationParameters;
import com.evtetec.android.core.ui.login.LoginRegistrationMetaData;
import com.evtetec.android.core.ui.login.TwoFactorConfirmationRequest;
import com.evtetec.android.core.ui.login.TwoFactorLoginRequest;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

/**
 * Login flow
 */
public interface LoginFlowHandler {

    void login(@NonNull String emailAddress, @NonNull String password, @Nullable VerificationParameters verificationParameters, @NonNull String message, @Nullable Bundle extras);

    void on2FAResultForLogin(int resultCode, @Nullable Intent result);

    void on2FAResultForConfirmation(int resultCode, @Nullable Intent result);

    void onMandatory2FAResultForLogin(int resultCode, @Nullable Intent result);

    /**
     * Every input except metaData is nullable, so implementations must handle any mix of token,
     * user info, verification and confirmation being absent.
     */
    boolean process(@Nullable AuthToken token, @Nullable UserInfoApiModel userInfo, @Nullable LoginVerification verification, @Nullable Confirmation confirmation, @NonNull LoginRegistrationMetaData metaData);

    @NonNull
    Intent getIntentFor2FAConfirmation(@NonNull TwoFactorConfirmationRequest twoFactorConfirmationRequest);

    @NonNull
    Intent getIntentFor2FALogin(@NonNull TwoFactorLoginRequest twoFactorLoginRequest);

    @VisibleForTesting
    void discardUserSettings();

    void handleLoginSuccess(@NonNull String emailAddress, @NonNull String accessToken, @NonNull UserInfoApiModel userInfo, @NonNull String loginSource);

    /**
     * Needs only the confirmation; startTwoFactorConfirmation additionally takes registration
     * metadata.
     */
    void confirmTwoFactorFromULink(@NonNull Confirmation confirmation);

    void startTwoFactorLogin(@NonNull String emailAddress, @NonNull String password, @NonNull LoginRegistrationMetaData metaData);

    void startTwoFactorConfirmation(@NonNull Confirmation confirmation, @NonNull LoginRegistrationMetaData metaData);

    /** Holds the various Login constants */
    final class LoginConstants {

        /**
         * This is the single shared instance, which callers reach through the Companion field
         * below.
         */
        static final LoginFlowHandler.LoginConstants $$INSTANCE = new LoginConstants();

        private LoginConstants() {
        }

        @NonNull
        public static final String SILENT_LOGIN = "SmartLockLogin";

    }

    @NonNull
    LoginConstants Companion = LoginConstants.$$INSTANCE;

    /**
     * Mirrors the nested constant so it can be read as LoginFlowHandler.SILENT_LOGIN.
     */
    @NonNull
    String SILENT_LOGIN = LoginConstants.SILENT_LOGIN;

}
