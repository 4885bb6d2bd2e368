/*
 * Header variant holding two string resource ids, one for a title and one for a description.
 */
package nl.brisabex.android.chat.views.models

data class BuyerProtectionHeaderItemModel(
    val titleResId: Int,
    val descriptionResId: Int,
) : HeaderItemModel()
