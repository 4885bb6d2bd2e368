/*
 * When invoked with an activity, switches the state host's presenter to loading, clears its
 * content and calls dismissOnce.
 */
package com.zalviria.sdk

import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.StudyActionHandler

class ActivityDismissCallback(private val stateHost: StudyActionHandler) : (ZalviriaActivity) -> Unit {

    override fun invoke(activity: ZalviriaActivity) {
        stateHost.presentationManager
            .showLoading()
            .removeContent()
            .dismissOnce()
    }
}
