/*
 * Carries a social login's access token and identity provider with the newsletter choice.
 * thirdPartyEmailOptIn is always false, and newsletterOptIn stays mutable.
 */
package unnamed;

public class SocialLoginParams {
    public final String accessToken;
    public final String identityProvider;
    public final boolean thirdPartyEmailOptIn;
    public boolean newsletterOptIn;

    public SocialLoginParams(String accessToken, String identityProvider, boolean newsletterOptIn) {
        this.thirdPartyEmailOptIn = false;
        this.accessToken = accessToken;
        this.identityProvider = identityProvider;
        this.newsletterOptIn = newsletterOptIn;
    }
}
