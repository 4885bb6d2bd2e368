/*
 * Closed set of action-button kinds, each carrying its own payload (a phone number, an ad URN with
 * an optional ad, or a website) and a fixed drawable resource.
 */
package com.evtetec.android.feature.compare.feature.compare.presentation.model

import com.evtetec.android.core.designsystemtokens.R
import com.evtetec.android.core.datamodel.MpAd

internal sealed class ButtonActionType {

    /**
     * Each subclass fixes this to a design-system drawable, so the icon comes from the instance
     * without branching on its type.
     */
    abstract val drawableId: Int

    data class Call(
        val phoneNumber: String,
    ) : ButtonActionType() {
        override val drawableId: Int = R.drawable.call
    }

    data class Message(
        val adUrn: String,
        val ad: MpAd?,
    ) : ButtonActionType() {
        override val drawableId: Int = R.drawable.messages
    }

    data class Website(
        val website: String,
    ) : ButtonActionType() {
        override val drawableId: Int = R.drawable.vip_actionbar_website_icon
    }
}
