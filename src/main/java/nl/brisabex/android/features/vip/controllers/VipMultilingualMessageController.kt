/*
 * Shows the multilingual top message only in preview and only when the ad has a non-empty title
 * for the alternate locale from the app resources; otherwise the message is hidden.
 */
package nl.brisabex.android.features.vip.controllers

import android.view.View
import com.evtetec.android.core.appresources.R as AppResourcesR
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd

class VipMultilingualMessageController {
    fun showOnSyiPreviewPage(vip: View?, ad: MpAd?, preview: Boolean) {
        vip?.findViewById<View>(R.id.multilingualTopMessage)?.run {
            visibility = ((ad?.getTitle(BaseApplication.stringProvider.getTranslatedString(AppResourcesR.string.altLocale)).orEmpty().isNotEmpty())
                .and(preview)).toVisibility()
        }
    }
}
