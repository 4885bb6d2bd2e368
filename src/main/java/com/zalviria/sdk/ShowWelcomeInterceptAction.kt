/*
 * Shows the welcome intercept page. It copies the intercept HTML into the presenter's model with a
 * transparent-body rule injected, wraps the model in a WelcomeEventSink for the activity, and sets
 * that as the presented content in place of the old content.
 */
package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.WelcomeEventSink

class ShowWelcomeInterceptAction(val state: WelcomeInterceptState) : (ZalviriaActivity) -> Unit {
    override fun invoke(activity: ZalviriaActivity) {
        state.log.logInfo(state.tag, "L00E018", "Welcome Intercept will be shown right now.")

        state.interceptManager.interceptModel.html = state.resourceManager.model.htmlIntercept

        val presenter = state.interceptManager
        // The ignoreCase flag is true, so every </style> tag, in any case, gets the rule.
        presenter.interceptModel.html = presenter.resourceManager.model.htmlIntercept.replace(
            "</style>",
            "body {background-color: transparent !important;}</style>",
            true
        )
        presenter.eventSink = WelcomeEventSink(activity, presenter.interceptModel)

        state.presentationManager.removeContent()
            .setContent(state.interceptManager.eventSink!!)
            .showContentContainer()
            .dismissOnce()
    }
}
