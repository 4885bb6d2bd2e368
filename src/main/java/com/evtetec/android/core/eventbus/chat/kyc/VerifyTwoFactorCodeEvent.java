package com.evtetec.android.core.eventbus.chat.kyc;

import com.evtetec.android.core.datamodel.api.LoginResponse;
import com.evtetec.android.core.eventbus.MpEvent;

import unnamed.NonNull2;
import unnamed.Nullable2;

/**
 * loginResponse stays null unless setLoginResponse is called, so readers must check it before use.
 */
public class VerifyTwoFactorCodeEvent extends MpEvent {

    @Nullable2
    private LoginResponse loginResponse;

    @Nullable2
    public LoginResponse getLoginResponse() {
        return loginResponse;
    }

    @NonNull2
    public VerifyTwoFactorCodeEvent setLoginResponse(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
        return this;
    }

}
