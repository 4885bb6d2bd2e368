/*
 * Finds the creative size of a Prebid ad by reading the HTML of the WebViews inside an ad view.
 * findPrebidCreativeSize collects all WebViews in the view tree depth-first. It then evaluates
 * document.body.innerHTML in each, starting from the last one found and moving backwards, until
 * the hb_size pattern yields a width-by-height pair. The first match goes to the completion
 * handler and that WebView gets overview mode enabled; if none matches, the handler receives null.
 * Results arrive asynchronously through WebView JavaScript callbacks.
 */
package nl.brisabex.android.uielements.advertising

import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import com.evtetec.android.core.utils.getChildren
import kotlin.jvm.JvmStatic
import org.prebid.mobile.LogUtil

object PrebidUtil {

    data class CreativeSize(
        val width: Int,
        val height: Int,
    )

    fun interface CreativeSizeCompletionHandler {
        fun onSize(creativeSize: CreativeSize?)
    }

    interface WebViewPrebidCallback {
        fun onSuccess(webView: WebView, adSize: CreativeSize)
        fun onFailure()
    }

    /**
     * \W+ accepts any run of non-word characters between key and size, so "hb_size\":\"300x250"
     * gives width 300 and height 250.
     */
    private val RE_HB_KEY = Regex("""hb_size\W+([0-9]+)x([0-9]+)""")

    private fun findCreativeSize(input: String): CreativeSize? {
        val found = RE_HB_KEY.find(input)
        return if (found != null) {
            val (width, height) = found.destructured
            CreativeSize(width.toInt(), height.toInt())
        } else {
            null
        }
    }

    /**
     * Looks up the creative size from the `hb_size` key in the content of the WebViews inside [adView]
     * and reports it asynchronously to [completionHandler].
     */
    @JvmStatic
    fun findPrebidCreativeSize(adView: View?, completionHandler: CreativeSizeCompletionHandler) {
        // Only the initial capacity; more WebViews are still added if found.
        val expectedWebViewNum = 2
        val webViewList = ArrayList<WebView>(expectedWebViewNum)
        recursivelyFindWebView(adView, webViewList)

        // With no WebView in the tree the completion handler is never called.
        if (webViewList.isEmpty()) {
            LogUtil.warning("adView doesn't include WebView")
            return
        }

        findSizeInWebViewListAsync(webViewList, completionHandler)
    }

    internal fun findSizeInJavaScript(jsCode: String?): CreativeSize? {
        if (jsCode.isNullOrEmpty()) {
            LogUtil.warning("jsCode is empty")
            return null
        }
        return findCreativeSize(jsCode)
    }

    private fun findSizeInWebViewListAsync(webViewList: List<WebView>, completionHandler: CreativeSizeCompletionHandler) {
        LogUtil.debug("webViewList size: ${webViewList.size}")
        iterateWebViewListAsync(webViewList, webViewList.lastIndex, object : WebViewPrebidCallback {
            override fun onSuccess(webView: WebView, adSize: CreativeSize) {
                completionHandler.onSize(adSize)
                // The size is reported first; enabling overview mode is then posted to the
                // WebView's message queue.
                webView.post {
                    webView.settings.loadWithOverviewMode = true
                }
            }

            override fun onFailure() {
                completionHandler.onSize(null)
            }
        })
    }

    private fun iterateWebViewListAsync(
        webViewList: List<WebView>,
        index: Int,
        webViewPrebidCallback: WebViewPrebidCallback,
    ) {
        val webView = webViewList[index]
        // evaluateJavascript delivers the result JSON-encoded, so quotes in the HTML arrive
        // escaped, which the regex's \W+ tolerates.
        webView.evaluateJavascript("document.body.innerHTML", object : ValueCallback<String> {
            private fun repeatOrFail() {
                // Walks from lastIndex down to 0, starting the next evaluation only inside the
                // previous callback, so WebViews are checked one at a time.
                if (index - 1 >= 0) {
                    iterateWebViewListAsync(webViewList, index - 1, webViewPrebidCallback)
                } else {
                    webViewPrebidCallback.onFailure()
                }
            }

            override fun onReceiveValue(webViewJsCode: String?) {
                if (webViewJsCode == null) {
                    LogUtil.warning("webView jsCode is null")
                    repeatOrFail()
                    return
                }

                val adSize = findSizeInJavaScript(webViewJsCode)
                if (adSize == null) {
                    LogUtil.warning("adSize is null")
                    repeatOrFail()
                } else {
                    webViewPrebidCallback.onSuccess(webView, adSize)
                }
            }
        })
    }

    private fun recursivelyFindWebView(view: View?, webViewList: MutableList<WebView>) {
        // Null and other non-ViewGroup views are skipped, and a WebView's own children are not
        // searched.
        if (view is WebView) {
            webViewList.add(view)
        } else if (view is ViewGroup) {
            view.getChildren().forEach { child ->
                recursivelyFindWebView(child, webViewList)
            }
        }
    }
}
