/*
 * A display model for one bundle card. Type, title, icon, original price, select flag and features
 * are required. The description, discount, prices, period text and colour, and select text default
 * to null.
 */
package nl.brisabex.android.features.smbbundles.view.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class SmbBundleUiModel(
    val bundleType: SmbBundleType,
    val bundleTitle: String,
    @DrawableRes val bundleIcon: Int,
    val bundleDescription: String? = null,
    val discountText: String? = null,
    val originalPrice: String,
    val discountedPrice: String? = null,
    val periodText: String? = null,
    @ColorRes val periodTextColor: Int? = null,
    val selectText: String? = null,
    val selectEnabled : Boolean,
    val features: List<SmbBundleFeatureUiModel>
)
