/*
 * Wraps the identity response from account activation and pulls the user id out of it, returning
 * an empty string when the user or the id is missing.
 */
package com.evtetec.android.core.eventbus;

import android.text.TextUtils;

import com.evtetec.android.core.datamodel.api.UserIdentityResponse;

import androidx.annotation.NonNull;

/**
 * Contains the data received after a successful new user account activation.
 */
public class UserAccountActivatedEvent extends MpEvent {

    private UserIdentityResponse userIdentityResponse;

    @NonNull
    public String getUserId() {
        // setUserIdentityResponse must run first, because the response itself is not null-checked.
        // A null user, or a null or empty id, gives "".
        return userIdentityResponse.getUser() != null && !TextUtils.isEmpty(userIdentityResponse.getUser().getId()) ? userIdentityResponse.getUser().getId() : "";
    }

    @NonNull
    public UserIdentityResponse getUserIdentityResponse() {
        return userIdentityResponse;
    }

    @NonNull
    public UserAccountActivatedEvent setUserIdentityResponse(UserIdentityResponse userIdentityResponse) {
        this.userIdentityResponse = userIdentityResponse;
        return this;
    }

}
