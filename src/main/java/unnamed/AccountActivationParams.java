/*
 * Carries a user id and activation code as final public fields; createFrom copies both out of an
 * AccountActivationData, which must not be null.
 */
package unnamed;

import nl.brisabex.android.intentdata.AccountActivationData;

public class AccountActivationParams {

    public final String userId;
    public final String activationCode;

    public AccountActivationParams(String userId, String activationCode) {
        this.userId = userId;
        this.activationCode = activationCode;
    }

    public static AccountActivationParams createFrom(AccountActivationData activationData) {
        return new AccountActivationParams(activationData.getUserId(), activationData.getActivationCode());
    }
}
