/*
 * Sealed card-type detection result: either a list of detected types, or one of two singleton
 * states.
 */
package unnamed

import com.adyen.checkout.card.internal.data.model.DetectedCardType

internal sealed class CardTypeState {
    data class Available(val detectedCardTypes: List<DetectedCardType>) : CardTypeState()

    object Unknown : CardTypeState()

    object Empty : CardTypeState()
}
