/*
 * Event carrying the result of a social login: the identity provider, the token, an optional email
 * and the SocialLoginResponse. Each setter returns this, so the event is built in one chain.
 * CreateSocialAccountEvent reads the provider, token and email back from this object through its
 * getters.
 */
package nl.brisabex.android.event;

import androidx.annotation.Nullable;

import com.evtetec.android.core.eventbus.MpEvent;

import nl.brisabex.android.login.SocialLoginResponse;

public class SocialLoginResponseEvent extends MpEvent {

    // Social Login
    private String identityProvider;
    /**
     * No setter enforces a value, so this, like the provider and the response, is null until set.
     */
    private String token;
    // Email is optional for the social login
    @Nullable
    private String email;
    /**
     * Only exposed through getSocialLoginResponse; it is not passed on by
     * CreateSocialAccountEvent.
     */
    private SocialLoginResponse socialLoginResponse;

    @Nullable
    public String getEmail() {
        return email;
    }

    public SocialLoginResponse getSocialLoginResponse() {
        return socialLoginResponse;
    }

    public String getIdentityProvider() {
        return identityProvider;
    }

    public String getToken() {
        return token;
    }

    public SocialLoginResponseEvent setEmail(String email) {
        this.email = email;
        return this;
    }

    public SocialLoginResponseEvent setIdentityProvider(String identityProvider) {
        this.identityProvider = identityProvider;
        return this;
    }

    public SocialLoginResponseEvent setSocialLoginResponse(SocialLoginResponse socialLoginResponse) {
        this.socialLoginResponse = socialLoginResponse;
        return this;
    }

    public SocialLoginResponseEvent setToken(String token) {
        this.token = token;
        return this;
    }



}
