/*
 * Carries the email address and extras Bundle of a login. Both start as null, and the setters
 * return this so calls can chain, keeping the Bundle reference as given.
 */
package com.evtetec.android.core.eventbus;

import android.os.Bundle;

import androidx.annotation.NonNull;

public class UserLoginSuccessfulEvent extends MpEvent {

    private String emailAddress;
    private Bundle extras;

    public String getEmailAddress() {
        return emailAddress;
    }

    public Bundle getExtras() {
        return extras;
    }

    @NonNull
    public UserLoginSuccessfulEvent setEmail(String email) {
        emailAddress = email;
        return this;
    }

    @NonNull
    public UserLoginSuccessfulEvent setExtras(Bundle bundle) {
        extras = bundle;
        return this;
    }
}
