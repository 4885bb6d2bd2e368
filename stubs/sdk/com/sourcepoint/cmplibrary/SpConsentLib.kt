// Stand-in for the Sourcepoint consent-management SDK (not on Maven Central): only the members the
// app calls. No consent message is loaded or shown and no consent is collected; the app keeps
// running without one.
package com.sourcepoint.cmplibrary

import android.view.View
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import org.json.JSONObject

interface SpConsentLib {
    fun loadMessage()
    fun loadPrivacyManager(pmId: String, pmTab: PMTab, campaignType: CampaignType)
    fun showView(view: View)
    fun removeView(view: View)
    fun dispose()
}

interface SpClient {
    fun onAction(view: View, consentAction: ConsentAction): ConsentAction
    fun onUIReady(view: View)
    fun onUIFinished(view: View)
    fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController)
    fun onNoIntentActivitiesFound(url: String)
    fun onSpFinished(sPConsents: SPConsents)
    fun onError(error: Throwable)
    fun onConsentReady(consent: SPConsents)
    fun onMessageReady(message: JSONObject)
}

interface NativeMessageController
