/*
 * Holds one nullable LoginResponse that stays null until setLoginResponse runs. That setter
 * returns this class, while MpEvent's setError returns MpEvent, so call it first when chaining.
 */
package com.evtetec.android.core.eventbus.chat.kyc;

import com.evtetec.android.core.datamodel.api.LoginResponse;
import com.evtetec.android.core.eventbus.MpEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerifyTwoFactorCodeEvent extends MpEvent {

    @Nullable
    private LoginResponse loginResponse;

    @Nullable
    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    @NonNull
    public VerifyTwoFactorCodeEvent setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
        return this;
    }

}
