/*
 * State that, once the activity is ready, attaches the inner browser to it, hides the loading view
 * and presents the browser's web view as content.
 */
package com.zalviria.sdk

import android.view.View
import com.zalviria.sdk.presentation.ZalviriaActivity
import unnamed.ActionHandler2
import unnamed.AppCloseEvent
import unnamed.InjectField
import unnamed.InnerBrowserManager

class BrowserInitState : ActionHandler2() {
    @InjectField
    lateinit var innerBrowserManager: InnerBrowserManager

    override fun onEnter(appCloseEvent: AppCloseEvent?) {
        presentationManager.whenActivityReady { activity: ZalviriaActivity ->
            innerBrowserManager.attachActivity(activity)
            activity.loadingView.visibility = View.GONE
            // A null webView after attaching throws here.
            presentationManager.present().showContentContainer().resetContent().setContent(innerBrowserManager.webView!!).dismissOnce()
        }
    }
}
