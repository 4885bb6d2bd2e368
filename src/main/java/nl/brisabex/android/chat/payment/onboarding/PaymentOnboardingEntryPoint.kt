/*
 * Sealed set of places onboarding was started from. Each place decides which Intent to open after
 * success, failure or cancel, and null means it gives no navigation target. It is Serializable so
 * an entry point can be stored in intents or bundles.
 */
package nl.brisabex.android.chat.payment.onboarding

import android.content.Intent

import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.navigation.feature.chat.NavigationActionsChat
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp

import java.io.Serializable

sealed class PaymentOnboardingEntryPoint : Serializable {
    class Conversation(val conversationId: String) : PaymentOnboardingEntryPoint() {
        override fun afterSuccess(): Intent =
            NavigationActionsChat.openConversation(conversationId)
    }

    /**
     * Defaults to null. Settings overrides none of these, and Conversation overrides only
     * afterSuccess.
     */
    open fun afterSuccess(): Intent? = null
    open fun afterFailure(): Intent? = null
    open fun afterCancel(): Intent? = null

    object Default : PaymentOnboardingEntryPoint() {
        private fun createIntent() = NavigationActions.openHomePage()

        override fun afterSuccess(): Intent = createIntent()
        override fun afterFailure(): Intent = createIntent()
        override fun afterCancel(): Intent = createIntent()

        /**
         * Returning the singleton on deserialization keeps one instance, so equality and identity
         * checks still match Default.
         */
        private fun readResolve(): Any = Default
    }

    object MyMp : PaymentOnboardingEntryPoint() {
        /**
         * MyMp has no afterCancel, so cancelling from here returns null.
         */
        private fun createIntent() = NavigationActionsMyMp.openMyMpClearTop("mypayments")

        override fun afterSuccess(): Intent = createIntent()
        override fun afterFailure(): Intent = createIntent()

        private fun readResolve(): Any = MyMp
    }

    object Settings : PaymentOnboardingEntryPoint() {
        private fun readResolve(): Any = Settings
    }
}
