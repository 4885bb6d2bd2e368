/*
 * Holds an email address, a password, a login provider and an extras Bundle. Each one is null
 * until its chained setter runs.
 */
package com.evtetec.android.core.eventbus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserLoginResultEvent extends MpEvent {

    private String emailAddress;
    private String password;
    private String loginProvider;
    private Bundle extras;

    @Nullable
    public String getEmailAddress() {
        return emailAddress;
    }

    @Nullable
    public Bundle getExtras() {
        return extras;
    }

    @Nullable
    public String getLoginProvider() {
        return loginProvider;
    }

    @Nullable
    public String getPassword() {
        return password;
    }

    @NonNull
    public UserLoginResultEvent setEmail(String email) {
        emailAddress = email;
        return this;
    }

    @NonNull
    public UserLoginResultEvent setExtras(Bundle bundle) {
        extras = bundle;
        return this;
    }

    @NonNull
    public UserLoginResultEvent setLoginProvider(String str) {
        loginProvider = str;
        return this;
    }

    @NonNull
    public UserLoginResultEvent setPassword(String password) {
        this.password = password;
        return this;
    }

    @NonNull
    public UserLoginResultEvent shallowCopy() {
        UserLoginResultEvent userLoginResultEvent = new UserLoginResultEvent();
        userLoginResultEvent.setEmail(emailAddress);
        userLoginResultEvent.setPassword(password);
        userLoginResultEvent.setExtras(extras);
        userLoginResultEvent.setLoginProvider(loginProvider);
        return userLoginResultEvent;
    }
}
