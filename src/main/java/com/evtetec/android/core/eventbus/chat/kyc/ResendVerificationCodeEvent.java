/*
 * Carries no payload; only its type and MpEvent's fields carry information.
 */
package com.evtetec.android.core.eventbus.chat.kyc;

import com.evtetec.android.core.eventbus.MpEvent;

public class ResendVerificationCodeEvent extends MpEvent {

    public ResendVerificationCodeEvent() {
    }
}
