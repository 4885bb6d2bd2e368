/*
 * Holds display data for one bundle offer: texts, pricing, an icon, a select action and its
 * features.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleFeatureUiModel
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleType

/**
 * bundleIcon and periodTextColor are Android resource ids, and every other nullable field defaults
 * to null.
 */
data class SmbBundleUiModel(
    val bundleType: SmbBundleType,
    val bundleTitle: String,
    @DrawableRes
    val bundleIcon: Int,
    val bundleDescription: String? = null,
    val discountText: String? = null,
    val originalPrice: String,
    val discountedPrice: String? = null,
    val periodText: String? = null,
    @ColorRes
    val periodTextColor: Int? = null,
    val selectText: String? = null,
    val selectEnabled: Boolean,
    val features: List<SmbBundleFeatureUiModel>,
)
