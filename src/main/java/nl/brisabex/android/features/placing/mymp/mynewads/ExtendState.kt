/*
 * Carries an ad urn, a category id and an optional PaidExtensionInFreeCategory value.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import com.evtetec.android.core.datamodel.PaidExtensionInFreeCategory

data class ExtendState(
    val adUrn: String,
    val adCategoryId: Int,
    val paidExtensionInFreeCategory: PaidExtensionInFreeCategory?,
)
