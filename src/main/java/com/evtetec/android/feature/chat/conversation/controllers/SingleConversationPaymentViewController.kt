package com.evtetec.android.feature.chat.conversation.controllers

import android.content.Context
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import unnamed.ResourceIds

/**
 * Opens payment onboarding with this conversation as the entry point; a null KYC state is passed
 * on unchanged.
 */
internal val defaultStartOnboardingCommand: (Context, String, KycState?) -> Unit = { context, conversationId, fetchedKycState ->
    PaymentOnboardingLauncher.startOnboarding(
        context,
        PaymentOnboardingEntryPoint.Conversation(conversationId),
        fetchedKycState,
        enterAnim = ResourceIds.Anim.stay,
    )
}
