/*
 * Returns a title-bar string id only for a model that is not buyer-initiated and has
 * isOfferedByYouInSyi true; every other model gives null.
 */
package com.evtetec.android.feature.p2ppayments.bpinfo.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel

class TitleBarMapper : BaseUiMapper<InfoModalModel, Int?>() {

    override fun map(input: InfoModalModel): Int? = when {
        !input.isInitiatedByBuyer && input.isOfferedByYouInSyi -> R.string.BuyerProtection_buyerProtectionComponentEnabled_seller_setting_title
        else -> null
    }
}
