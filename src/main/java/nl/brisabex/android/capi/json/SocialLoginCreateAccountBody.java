/*
 * Account creation body carrying an access token, an identity provider and the newsletter choice,
 * with thirdPartyEmailOptIn fixed at false.
 */
package nl.brisabex.android.capi.json;

@SuppressWarnings("FieldCanBeLocal")
public class SocialLoginCreateAccountBody {

    public final String accessToken;
    public final String identityProvider;
    /**
     * Final and initialised here, so no constructor argument can change it.
     */
    public final boolean thirdPartyEmailOptIn = false;
    public boolean newsletterOptIn;

    public SocialLoginCreateAccountBody(String accessToken, String identityProvider, boolean newsletterOptIn) {
        this.accessToken = accessToken;
        this.identityProvider = identityProvider;
        this.newsletterOptIn = newsletterOptIn;
    }
}
