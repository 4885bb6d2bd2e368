/*
 * Describes where payment onboarding was entered from and which Intent, if any, should open after
 * success, failure or cancel. Each variant overrides only the outcomes it handles, and the rest
 * fall back to null. The type is Serializable so that instances can travel as Intent extras.
 */
package com.evtetec.android.core.navigation.feature.payment

import android.content.Intent
import java.io.Serializable
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import unnamed.ChatIntents
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp as MyPaymentsIntents

public sealed class PaymentOnboardingEntryPoint : Serializable {
    /**
     * Null means there is no follow-up screen for this outcome.
     */
    public open fun afterSuccess(): Intent? = null

    public open fun afterFailure(): Intent? = null

    public open fun afterCancel(): Intent? = null

    public object Default : PaymentOnboardingEntryPoint() {
        override fun afterSuccess(): Intent = createIntent()

        override fun afterFailure(): Intent = createIntent()

        override fun afterCancel(): Intent = createIntent()

        private fun createIntent() = CategoryFeedIntents.openHomePage()

        // Keeps the singleton after deserialization
        private fun readResolve(): Any = Default
    }

    /**
     * Cancelling from here yields null, since afterCancel is not overridden.
     */
    public object MyMp : PaymentOnboardingEntryPoint() {
        override fun afterSuccess(): Intent = createIntent()

        override fun afterFailure(): Intent = createIntent()

        private fun createIntent() = MyPaymentsIntents.openMyMpClearTop("mypayments")

        private fun readResolve(): Any = MyMp
    }

    /**
     * Carries only its source, and all three outcomes return null.
     */
    public class ULink(public val source: String) : PaymentOnboardingEntryPoint()

    public class Conversation(public val conversationId: String) : PaymentOnboardingEntryPoint() {
        override fun afterSuccess(): Intent = ChatIntents.openConversation(conversationId, null, true)
    }

    /**
     * Unlike the objects, this is a class, so each deserialization yields a new instance.
     */
    public class Conversations : PaymentOnboardingEntryPoint() {
        override fun afterSuccess(): Intent = createIntent()

        override fun afterFailure(): Intent = createIntent()

        private fun createIntent(): Intent = ChatIntents.openConversationsList()
    }

    public object Settings : PaymentOnboardingEntryPoint() {
        private fun readResolve(): Any = Settings
    }
}
