/*
 * Opens a URL either through a plain ACTION_VIEW intent or in a Custom Tab with the brand toolbar
 * color, and returns whether anything was launched. The Custom Tab path falls back to the plain
 * intent when no activity can handle it. The plain path checks for a handler first, and when there
 * is none it shows an error toast and returns false.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.base.BaseApplication

import kotlin.jvm.JvmStatic
import kotlin.text.Regex
import androidx.core.content.ContextCompat as ColorResolver

object BrowserLauncher {
    @JvmStatic
    @JvmOverloads
    fun openUrlInBrowser(
        url: String?,
        activity: FragmentActivity = BaseApplication.getLastResumedActivity()!!
    ): Boolean {
        return when {
            // A null or empty URL returns false before any intent is built.
            url.isNullOrEmpty() -> false
            else -> {
                val uri = Uri.parse(ensureHttpUrlFormat(url))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                handleBrowserIntent(intent, activity)
            }
        }
    }

    private fun ensureHttpUrlFormat(url: String): String = DisplayUtils.ensureHttpUrlFormat(url)

    @JvmStatic
    @JvmOverloads
    fun openUrlInChromeTab(
        url: String?,
        activity: FragmentActivity = BaseApplication.getLastResumedActivity()!!
    ): Boolean {
        return when {
            url.isNullOrEmpty() -> {
                false
            }
            else -> {
                val builder = CustomTabsIntent.Builder()
                val app = BaseApplication.Companion
                // The toolbar color is resolved from the application context, not from the
                // activity passed in.
                val defaultColor = ColorResolver.getColor(app.appContext, AppResources.ChromeTabSettings.t1Brand01)
                val color = CustomTabColorSchemeParams.Builder().setToolbarColor(defaultColor).build()
                builder.setDefaultColorSchemeParams(color)
                val customTabsIntent = builder.build()

                // The referrer names this app's package with the android-app scheme.
                val referrer = "android-app://" + app.appContext.packageName
                customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse(referrer))

                // If launchUrl throws ActivityNotFoundException, the plain browser path is tried
                // and its result is returned, so the handler check and the toast still apply.
                try {
                    customTabsIntent.launchUrl(activity, Uri.parse(ensureHttpUrlFormat(url)))
                    true
                } catch (_: ActivityNotFoundException) {
                    openUrlInBrowser(url, activity)
                }
            }
        }
    }

    private fun handleBrowserIntent(intent: Intent, activity: FragmentActivity): Boolean {
        val packageManager = BaseApplication.Companion.appContext.packageManager
        // Checking resolveActivity first keeps startActivity from being called when nothing can
        // handle the intent.
        return if (packageManager.resolveActivity(intent, 0) != null) {
            activity.startActivity(intent)
            true
        } else {
            showBrowserErrorMessage(activity)
        }
    }

    private fun showBrowserErrorMessage(activity: FragmentActivity): Boolean {
        Toast.makeText(activity, CoreResources.StringIds.unknownError, Toast.LENGTH_LONG).show()
        return false
    }

    @JvmStatic
    fun trimHttpFromUrl(url: String?): String? {
        return url?.replace(Regex("^http[s]?://"), "")
    }
}
