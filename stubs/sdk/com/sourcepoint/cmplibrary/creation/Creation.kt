// Stand-in for the Sourcepoint consent-management SDK (not on Maven Central): only the members the
// app calls. No consent message is loaded or shown and no consent is collected; the app keeps
// running without one.
package com.sourcepoint.cmplibrary.creation

import android.app.Activity
import android.view.View
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

class SpConfigBuilder {
    private var accountId = 0
    private var propertyName = ""
    private var propertyId = 0
    private var campaignsEnv = CampaignsEnv.PUBLIC
    private val campaigns = mutableListOf<CampaignType>()
    private var messageLanguage: MessageLanguage? = null

    fun setAccountId(accountId: Int) { this.accountId = accountId }
    fun setPropertyName(propertyName: String) { this.propertyName = propertyName }
    fun setPropertyId(propertyId: Int) { this.propertyId = propertyId }
    fun setCampaignsEnv(campaignsEnv: CampaignsEnv) { this.campaignsEnv = campaignsEnv }
    fun addCampaign(campaignType: CampaignType) { campaigns += campaignType }
    fun setMessLanguage(messageLanguage: MessageLanguage) { this.messageLanguage = messageLanguage }

    fun build() = SpConfig(accountId, propertyName, propertyId, campaignsEnv, campaigns.toList(), messageLanguage)
}

fun config(block: SpConfigBuilder.() -> Unit): SpConfig = SpConfigBuilder().apply(block).build()

/**
 * A consent library for the activity that loads no message: the app's client is never called.
 */
fun makeConsentLib(spConfig: SpConfig, activity: Activity, spClient: SpClient): SpConsentLib = object : SpConsentLib {
    override fun loadMessage() = Unit
    override fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) = Unit
    override fun showView(view: View) = Unit
    override fun removeView(view: View) = Unit
    override fun dispose() = Unit
}
