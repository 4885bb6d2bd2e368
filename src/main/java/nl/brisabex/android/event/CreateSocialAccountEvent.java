/*
 * Event that reads the identity provider, token and email straight from a wrapped
 * SocialLoginResponseEvent on each call instead of copying them, so it always reflects the
 * source's current values.
 */
package nl.brisabex.android.event;

import androidx.annotation.Nullable;

import com.evtetec.android.core.eventbus.MpEvent;

/**
 * Exposes the social login data of a SocialLoginResponseEvent.
 */
public class CreateSocialAccountEvent extends MpEvent {

    private SocialLoginResponseEvent sourceEvent;

    /**
     * The source must be non-null, since every getter dereferences it and would otherwise throw
     * NullPointerException.
     */
    public CreateSocialAccountEvent(SocialLoginResponseEvent sourceEvent) {

        this.sourceEvent = sourceEvent;
    }

    @Nullable
    public String getEmail() {
        return this.sourceEvent.getEmail();
    }

    public String getIdentityProvider() {
        return this.sourceEvent.getIdentityProvider();
    }

    public String getToken() {
        return this.sourceEvent.getToken();
    }

}
