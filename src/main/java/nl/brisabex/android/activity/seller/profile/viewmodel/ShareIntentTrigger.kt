/*
 * Pairs a title with a text as one value with structural equality.
 */
package nl.brisabex.android.activity.seller.profile.viewmodel

data class ShareIntentTrigger(
    val title: String,
    val text: String
)
