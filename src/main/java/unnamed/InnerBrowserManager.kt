/*
 * Keeps one reusable web view and links it to whichever activity is current, passing content and
 * events into its page as JavaScript calls. attachActivity copies the configured texts into the
 * model, creates the web view on first use around a MutableContextWrapper, and loads the model's
 * stored URL only at that first creation. detachActivity points that wrapper back at the
 * application context and drops the activity, and the exit action of reportError's dialog calls
 * it. postReadMore and postContent switch to the current activity's UI thread before calling
 * loadUrl, which logs every JavaScript call. The lateinit collaborators must be assigned before
 * any method that uses them runs.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import com.zalviria.sdk.SurveyPageKind
import unnamed.TestOnly
import org.json.JSONException
import org.json.JSONObject

class InnerBrowserManager {

    @TestOnly internal lateinit var log: RemoteLogger

    @TestOnly internal lateinit var alertUtils: AlertDialogUtils

    @TestOnly internal lateinit var applicationContext: Context

    @TestOnly internal lateinit var mapper: ResourceManager

    @TestOnly internal lateinit var coordinatorFactory: ActivityTracker2

    var uiConfig: Application.ActivityLifecycleCallbacks? = null

    /**
     * Created by attachActivity and kept across activities; while it is null, loadUrl sends
     * nothing to a page.
     */
    var webView: SdkWebView? = null

    /**
     * Set while a full-screen custom view is shown; removeCustomView clears it together with its
     * callback.
     */
    var customView: View? = null

    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    var activity: Activity? = null

    /**
     * Holds the texts copied in attachActivity that reportError's dialog reads, plus the URL
     * loaded when the web view is first created.
     */
    val model = InnerBrowserModel()

    /**
     * The view is taken off its parent before the callback is told; both fields are nulled, so a
     * second call does nothing.
     */
    fun removeCustomView() {
        (customView?.parent as? ViewGroup)?.removeView(customView)
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    /**
     * Logs the failure and then offers a retry or exit dialog on the current activity; only the
     * cancel action is handled here.
     */
    fun reportError(description: String) {
        log.logWarning("UZInnerBrowserManager", "L02E018",
                       "Error on inner browser. Reason: ".plus(description))
        coordinatorFactory.getCoordinator()?.currentActivity?.let { currentActivity ->
            if (currentActivity.isDestroyed || currentActivity.isFinishing) {
                log.logError("UZInnerBrowserManager", "L09E010",
                             "Failed showing request timeout alert")
                return
            }
            log.logWarning("UZInnerBrowserManager", "L09E005",
                           "Request timeout. Showing retry alert")

            AlertDialogUtils.showConfirmDialog(currentActivity, model.connectivityLostTitle,
                                                     model.connectivityLostMessage,
                                                     model.connectivityLostRetry,
                                                     model.connectivityLostExit,
                                                     object : AlertDialogUtils.DialogCallback() {
                                                         override fun onCancelAction() {
                                                             detachActivity()
                                                         }
                                                     }).show()
        }
    }

    fun postReadMore(content: String?, buttonText: String) {
        coordinatorFactory.getCoordinator()?.currentActivity?.let {
            it.runOnUiThread {
                // JSONObject.quote turns each argument into a quoted, escaped string literal, so
                // text such as a"b arrives as "a\"b" and keeps the call well formed.
                loadUrl(String.format("javascript:UZ.bridge.sdk.render_read_more(%s, %s)",
                                      JSONObject.quote(content.toString()),
                                      JSONObject.quote(buttonText)))
            }
        }
    }


    fun postContent(contentType: SurveyPageKind, content: String?, pjson: JSONObject?) {
        coordinatorFactory.getCoordinator()?.currentActivity?.let {
            it.runOnUiThread {
                try {
                    val pack = JSONObject()
                    // Null content is sent as an empty string; a null pjson leaves that key out,
                    // because JSONObject.put with null removes it.
                    pack.put("html", content ?: "")
                    pack.put("contentType", contentType.label)
                    pack.put("pjson", pjson)
                    // The object's toString yields a JSON literal, so the page receives it as an
                    // object argument.
                    loadUrl(String.format("javascript:UZ.bridge.sdk.render_content(%s)", pack))
                }
                catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    fun loadUrl(url: String) {
        webView?.loadUrl(url)
        if (url.startsWith("javascript:")) {
            // For example, javascript:f(1) is logged as the call f(1).
            val prefixLength = "javascript:".length
            val jsonCall = url.substring(prefixLength)
            log.logVerbose("UZInnerBrowserManager", "L02E003",
                           "Javascript method call: ".plus(jsonCall))
        }
    }

    /**
     * Link a SDKWebView [webView] to the currently active [activity]. The [webView] is based on a
     * detached instance of [MutableContextWrapper] and we set the appropriate [Activity] with it
     */
    fun attachActivity(activity: Activity) {

        // Stored first because the wrapper of a newly created web view reads this field as its
        // base context.
        this.activity = activity

        // Runs on every attach, so the next dialog uses the current studyConfig texts.
        mapper.studyConfig.let { resourcesModel ->
            model.recordAllViews = resourcesModel.recordAllViews
            model.confirmTitle = resourcesModel.confirmTitle
            model.confirmMessage = resourcesModel.confirmMessage
            model.confirmOkText = resourcesModel.confirmOkText
            model.confirmCancelText = resourcesModel.confirmCancelText
            model.connectivityLostTitle = resourcesModel.connectivityLostTitle
            model.connectivityLostMessage = resourcesModel.connectivityLostMessage
            model.connectivityLostRetry = resourcesModel.connectivityLostRetry
            model.connectivityLostExit = resourcesModel.connectivityLostExit
        }

        // Captured before creation: the stored URL loads only when this call creates the web view,
        // so an existing page survives re-attachment.
        val loadUrl = webView == null


        if (webView == null) {
            webView = SdkWebView(MutableContextWrapper(applicationContext).apply {
                baseContext = this@InnerBrowserManager.activity
            })
        }

        (webView?.context as? MutableContextWrapper)?.baseContext = activity

        if (loadUrl) model.url?.let { loadUrl(it) }
    }

    /**
     * Clean up all references that are leaky. This is done by pointing the [webView]'s
     * [MutableContextWrapper] back to the application context and clearing the
     * [customViewCallback] and the [activity].
     */
    fun detachActivity() {

        if (webView != null) {
            val applicationContext = applicationContext

            if (webView == null) {
                webView = SdkWebView(MutableContextWrapper(applicationContext).apply {
                    baseContext = this@InnerBrowserManager.activity
                })
            }
            (webView?.context as? MutableContextWrapper)?.baseContext = applicationContext
        }

        // The custom view itself stays in place; only its callback and the activity reference are
        // dropped.
        customViewCallback = null
        activity = null
    }

    fun reportTechError(error: String?) {
        val message = JSONObject()

        try {

            message.put("type", "tech_error")
            // A null error gives {"type":"tech_error","desc":"no description available"}.
            message.put("desc", error ?: "no description available")
            loadUrl("javascript:UZ.bridge.vq.on_event(" + message.toString() + ")")
        }
        catch (e: JSONException) {
            log.logDebug("UZInnerBrowserManager", "Exception: ".plus(e.message))
        }
    }
}
