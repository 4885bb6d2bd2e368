/*
 * Request body holding a user id and an activation code; the factory copies both straight out of
 * an AccountActivationData without checking or changing them.
 */
package nl.brisabex.android.capi.json;

import androidx.annotation.NonNull;

import nl.brisabex.android.intentdata.AccountActivationData;

public class ActivateUserAccountBody {

    public final String userId;
    public final String activationCode;

    public ActivateUserAccountBody(@NonNull String userId, @NonNull String activationCode) {
        this.userId = userId;
        this.activationCode = activationCode;
    }

    @NonNull
    public static ActivateUserAccountBody createFrom(@NonNull AccountActivationData accountActivationData) {
        return new ActivateUserAccountBody(accountActivationData.getUserId(), accountActivationData.getActivationCode());
    }
}
