// Stand-in for the Sourcepoint consent-management SDK (not on Maven Central): only the members the
// app calls. Its consent message is a plain view of its own in which the user accepts or rejects all.
package com.sourcepoint.cmplibrary.creation

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.data.network.model.optimized.GCMStatus
import com.sourcepoint.cmplibrary.data.network.model.optimized.GoogleConsentMode
import com.sourcepoint.cmplibrary.data.network.util.CampaignsEnv
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.ActionType
import com.sourcepoint.cmplibrary.model.exposed.GDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.GDPRPurposeGrants
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SPGDPRConsent
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import com.sourcepoint.cmplibrary.util.SpUtils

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
 * A consent library for the activity. Its message (first layer) and privacy manager (second layer) are one plain
 * view of the stand-in's own, in which the user accepts or rejects all; the choice goes to the app's client as the
 * consent service hands it on (action, consent, view finished) and is kept, so a later message is not shown again
 * but the kept consent handed on. The consent carries no TC string: the stand-in encodes none.
 */
fun makeConsentLib(spConfig: SpConfig, activity: Activity, spClient: SpClient): SpConsentLib = object : SpConsentLib {
    private val kept = activity.getSharedPreferences(SpUtils.PREFERENCES, Context.MODE_PRIVATE)

    override fun loadMessage() {
        if (kept.contains(SpUtils.ACCEPTED)) {
            val consents = consentsFor(kept.getBoolean(SpUtils.ACCEPTED, false))
            spClient.onConsentReady(consents)
            spClient.onSpFinished(consents)
        } else {
            spClient.onUIReady(choiceView())
        }
    }

    override fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType) = spClient.onUIReady(choiceView())

    override fun showView(view: View) = activity.addContentView(
        view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

    override fun removeView(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    override fun dispose() = Unit

    private fun choiceView(): View = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        isClickable = true
        addView(TextView(activity).apply { text = "Privacy settings of ${spConfig.propertyName}" })
        addView(Button(activity).apply { text = "Accept all"; setOnClickListener { choose(this@apply.parent as View, true) } })
        addView(Button(activity).apply { text = "Reject all"; setOnClickListener { choose(this@apply.parent as View, false) } })
    }

    private fun choose(view: View, accepted: Boolean) {
        kept.edit().putBoolean(SpUtils.ACCEPTED, accepted).apply()
        val consents = consentsFor(accepted)
        spClient.onAction(view, object : ConsentAction {
            override val actionType = if (accepted) ActionType.ACCEPT_ALL else ActionType.REJECT_ALL
        })
        spClient.onConsentReady(consents)
        spClient.onUIFinished(view)
        spClient.onSpFinished(consents)
    }
}

/** The consent of one choice: every vendor and every Google consent mode purpose granted or denied alike. */
private fun consentsFor(accepted: Boolean): SPConsents {
    val status = if (accepted) GCMStatus.GRANTED else GCMStatus.DENIED
    return SPConsents(SPGDPRConsent(GDPRConsent(
        grants = EveryVendor(GDPRPurposeGrants(accepted)),
        googleConsentMode = GoogleConsentMode(status, status, status, status),
    )))
}

/** Grants keyed by vendor id, the same grant for every vendor. */
private class EveryVendor(private val grant: GDPRPurposeGrants) : AbstractMap<String, GDPRPurposeGrants>() {
    override val entries: Set<Map.Entry<String, GDPRPurposeGrants>> = emptySet()
    override fun get(key: String): GDPRPurposeGrants = grant
    override fun containsKey(key: String): Boolean = true
}
