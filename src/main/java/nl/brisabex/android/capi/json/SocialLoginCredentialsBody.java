/*
 * Immutable login body that pairs an access token and an identity provider with verification
 * parameters, each stored exactly as passed to the constructor.
 */
package nl.brisabex.android.capi.json;

import com.evtetec.android.core.datamodel.twofactor.VerificationParameters;

@SuppressWarnings("FieldCanBeLocal")
public class SocialLoginCredentialsBody {

    public final String accessToken;
    public final String identityProvider;
    public final VerificationParameters verificationParameters;

    /**
     * No argument is checked, so null verification parameters stay null in the body.
     */
    public SocialLoginCredentialsBody(String accessToken, String identityProvider, VerificationParameters verificationParameters) {
        this.accessToken = accessToken;
        this.identityProvider = identityProvider;
        this.verificationParameters = verificationParameters;
    }
}
