/*
 * Holds one private string constant, the path for the account profile endpoint.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AccountEndpoints {

    @NonNull
    private static final String MY_ACCOUNT_PROFILE_BFF = "my-account/profile/v2";
}
