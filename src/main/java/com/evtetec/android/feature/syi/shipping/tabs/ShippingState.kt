/*
 * Two shipping modes, each holding the string resource id shown as its tab title.
 */
package com.evtetec.android.feature.syi.shipping.tabs

import com.evtetec.android.feature.textinput.Resources2

enum class ShippingState(
    val titleStringId: Int,
) {
    IntegratedShipping(Resources2.Strings.tabTitleIntegratedShipping),
    SelfShipping(Resources2.Strings.tabTitleSelfShipping),
    ;
}
