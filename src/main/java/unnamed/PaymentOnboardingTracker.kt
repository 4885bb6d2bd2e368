/*
 * Turns payment onboarding UI actions into analytics events sent through AnalyticsTracker. Each
 * public track method picks an ActionEvent and hands it, with the entry point and KYC flag, to one
 * private helper. The helper maps these inputs to three strings: event type from the entry point,
 * subtype from the action and handler type from the verification kind. Those mappings live in
 * nested sealed classes in the companion object, each carrying its reported string. The class
 * keeps no state besides the tracker, so its calls need no particular order.
 */
package unnamed

import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint

class PaymentOnboardingTracker(private val tracker: AnalyticsTracker) {

    private fun trackEvent(
        entryPointEvent: PaymentOnboardingEntryPoint,
        actionEvent: ActionEvent,
        isConnectedAccountKycRequired: Boolean,
    ) {
        // The KYC flag picks the verification string: true gives "HKYC" and false gives "Dac7".
        val verificationType = VerificationType.create(isConnectedAccountKycRequired)
        // Entry points without a tracking source are not reported
        val entryPoint = EntryPointSource.create(entryPointEvent) ?: return

        // For example, a MyMp entry point with the continue button and no KYC requirement sends
        // "MyPayments", "P2PContactVerificationStart" and "Dac7".
        tracker.sendEvent(
            eventType = entryPoint.string,
            subType = actionEvent.string,
            actionHandlerType = verificationType.string,
        )
    }

    fun trackContinueButtonClicked(
        entryPoint: PaymentOnboardingEntryPoint,
        isConnectedAccountKycRequired: Boolean,
    ) {
        trackEvent(
            entryPointEvent = entryPoint,
            actionEvent = ActionEvent.ContinueClicked,
            isConnectedAccountKycRequired = isConnectedAccountKycRequired,
        )
    }

    fun trackModalOpenEvent(
        entryPoint: PaymentOnboardingEntryPoint,
        isConnectedAccountKycRequired: Boolean,
    ) {
        trackEvent(
            entryPointEvent = entryPoint,
            actionEvent = ActionEvent.ModalOpened,
            isConnectedAccountKycRequired = isConnectedAccountKycRequired,
        )
    }

    fun trackMoreInfoClicked(
        entryPoint: PaymentOnboardingEntryPoint,
        isConnectedAccountKycRequired: Boolean,
    ) {
        trackEvent(
            entryPointEvent = entryPoint,
            actionEvent = ActionEvent.MoreInfoClicked,
            isConnectedAccountKycRequired = isConnectedAccountKycRequired,
        )
    }

    companion object {

        sealed class VerificationType(val string: String) {

            data object Hkyc : VerificationType(string = "HKYC")

            data object Dac7 : VerificationType(string = "Dac7")

            companion object {
                fun create(isConnectedAccountKycRequired: Boolean) =
                    if (isConnectedAccountKycRequired) Hkyc else Dac7
            }
        }

        sealed class EntryPointSource(val string: String) {

            data object MyPayments : EntryPointSource(string = "MyPayments")

            data object MyMessages : EntryPointSource(string = "MyMessages")

            data object AdConversation : EntryPointSource(string = "AdConversation")

            /**
             * The event type is the entry point's source string passed through unchanged, so it is
             * not limited to a fixed set of values.
             */
            data class ULink(val source: String) : EntryPointSource(string = source)

            companion object {
                /**
                 * This when is an expression with no else branch, so it must cover every entry
                 * point type; a new one needs a mapping here, or null, before it compiles.
                 */
                fun create(entryPoint: PaymentOnboardingEntryPoint): EntryPointSource? {
                    return when (entryPoint) {
                        is PaymentOnboardingEntryPoint.Conversation -> AdConversation
                        is PaymentOnboardingEntryPoint.Conversations -> MyMessages
                        is PaymentOnboardingEntryPoint.MyMp -> MyPayments
                        is PaymentOnboardingEntryPoint.ULink -> ULink(source = entryPoint.source)
                        is PaymentOnboardingEntryPoint.Default,
                        is PaymentOnboardingEntryPoint.Settings,
                        -> null
                    }
                }
            }
        }

        /**
         * Only these string values reach the tracker, as the subtype; renaming an object leaves
         * reported events unchanged.
         */
        sealed class ActionEvent(val string: String) {

            data object ContinueClicked : ActionEvent(string = "P2PContactVerificationStart")

            data object ModalOpened : ActionEvent(string = "P2PContactVerification")

            data object MoreInfoClicked : ActionEvent(string = "P2PContactVerificationMoreInfo")
        }
    }
}
