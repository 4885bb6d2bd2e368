/*
 * Holds the settings of a button-style checkout component as an immutable data class, serving both
 * as ComponentParams and as a SubmitButtonHost.
 */
package unnamed

import androidx.annotation.RestrictTo

import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.internal.ui.model.ComponentParams
import com.adyen.checkout.core.Environment

import java.util.Locale

/**
 * Limited to the same library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
data class ButtonComponentParams(
    override val shopperLocale: Locale,
    override val environment: Environment,
    override val clientKey: String,
    override val analyticsParams: AnalyticsParams,
    override val isCreatedByDropIn: Boolean,
    override val amount: Amount?,
    override val isSubmitButtonVisible: Boolean,
) : ComponentParams, SubmitButtonHost
