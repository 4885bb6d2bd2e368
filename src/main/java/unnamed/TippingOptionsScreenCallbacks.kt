/*
 * Bundles five event handlers into one value: description text edits, tip option picks, policy
 * link taps, navigation and submit.
 */
package unnamed

import com.evtetec.android.feature.admoderation.api.models.TipOption

data class TippingOptionsScreenCallbacks(
    val onDescriptionChanged: (String) -> Unit,
    val onItemClick: (TipOption) -> Unit,
    val onPolicyLinkClick: () -> Unit,
    val onNavigationClicked: () -> Unit,
    val onSubmitClicked: () -> Unit,
)
