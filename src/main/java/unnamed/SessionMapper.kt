/*
 * Converts between session payloads. A setup response becomes SessionDetails field by field,
 * details shrink to a SessionModel that keeps only the id and session data, and details become
 * SessionParams through the factory. All three functions are limited to the library group.
 */
package unnamed

import androidx.annotation.RestrictTo
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.internal.ui.model.SessionParams
import com.adyen.checkout.sessions.core.SessionModel
import com.adyen.checkout.sessions.core.SessionSetupResponse
import com.adyen.checkout.sessions.core.internal.data.model.SessionDetails

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SessionSetupResponse.mapToDetails() = SessionDetails(
    id = id,
    sessionData = sessionData,
    amount = amount,
    expiresAt = expiresAt,
    returnUrl = returnUrl,
    configuration = configuration,
)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SessionDetails.mapToModel() = SessionModel(
    id = id,
    sessionData = sessionData,
)

/**
 * The details are copied with the given amount replacing the stored one, so a null amount clears
 * it in the params while the receiver stays unchanged.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun SessionDetails.mapToParams(amount: Amount?): SessionParams =
    SessionParamsFactory.create(
        sessionDetails = this.copy(amount = amount),
    )
