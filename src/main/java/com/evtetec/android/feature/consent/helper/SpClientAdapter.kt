/*
 * Implements every SpClient callback as an empty method, so an open subclass can override only the
 * callbacks it cares about and leave the rest as they are.
 */
package com.evtetec.android.feature.consent.helper

import android.view.View
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import org.json.JSONObject

open class SpClientAdapter : SpClient {

    /**
     * Returning the incoming action unchanged passes the user's choice through as is; subclasses
     * may return a different action.
     */
    override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
        return consentAction
    }

    override fun onUIReady(view: View) {
    }

    override fun onUIFinished(view: View) {
    }

    override fun onNativeMessageReady(
        message: MessageStructure,
        messageController: NativeMessageController,
    ) {
    }

    override fun onNoIntentActivitiesFound(url: String) {
    }

    override fun onSpFinished(sPConsents: SPConsents) {
    }

    /**
     * Errors are ignored here unless a subclass overrides this.
     */
    override fun onError(error: Throwable) {
    }

    override fun onConsentReady(consent: SPConsents) {
    }

    override fun onMessageReady(message: JSONObject) {
    }
}
