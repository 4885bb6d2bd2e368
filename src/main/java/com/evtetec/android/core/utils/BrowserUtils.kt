/*
 * Opens URLs outside the app. openUrlInChromeTab builds a custom tab with the brand toolbar colour
 * and this app as referrer. If no activity can show the tab, it falls back to openUrlInBrowser.
 * openUrlInBrowser starts an ACTION_VIEW intent only when some app resolves it, and otherwise
 * shows an error toast. Both functions pass the URL through Utils.ensureHttpUrlFormat first and
 * return whether anything was launched.
 */
package com.evtetec.android.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.ExternalIntent
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object BrowserUtils {

    @JvmOverloads
    @JvmStatic
    @ExternalIntent
    fun openUrlInBrowser(
        url: String?,
        activity: FragmentActivity = BaseApplication.getLastResumedActivity()!!,
    ): Boolean {
        // A null or empty URL returns false without showing a toast.
        if (url.isNullOrEmpty()) {
            return false
        }

        val uri = Uri.parse(ensureHttpUrlFormat(url))
        val browserIntent = Intent(Intent.ACTION_VIEW, uri)

        return handleBrowserIntent(browserIntent, activity)
    }

    @JvmOverloads
    @JvmStatic
    fun openUrlInChromeTab(
        url: String?,
        activity: FragmentActivity = BaseApplication.getLastResumedActivity()!!,
    ): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }

        val customTabsIntentBuilder = CustomTabsIntent.Builder()

        val toolbarColor = ContextCompat.getColor(
            BaseApplication.appContext,
            com.evtetec.android.core.designsystemtokens.R.color.t1Brand01,
        )
        customTabsIntentBuilder.setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(toolbarColor)
                .build(),
        )

        val customTabsIntent = customTabsIntentBuilder.build()
        val partnerPackageName = BaseApplication.appContext.packageName
        val partnerUri = Uri.parse("android-app://$partnerPackageName")
        customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER, partnerUri)

        return try {
            val uri = Uri.parse(ensureHttpUrlFormat(url))
            customTabsIntent.launchUrl(activity, uri)
            true
        } catch (e: ActivityNotFoundException) {
            openUrlInBrowser(url, activity)
        }
    }

    /**
     * removes https:// and http:// from the supplied [url]
     */
    @JvmStatic
    fun trimHttpFromUrl(url: String?): String? {
        return url?.replace("^http[s]?://".toRegex(), "")
    }

    private fun ensureHttpUrlFormat(url: String): String {
        return Utils.ensureHttpUrlFormat(url)
    }

    private fun handleBrowserIntent(
        browserIntent: Intent,
        activity: FragmentActivity,
    ): Boolean {
        val activityToBeUsed: Context = BaseApplication.appContext
        // The intent is resolved before it is started, so a missing handler produces the toast
        // instead of ActivityNotFoundException.
        return if (activityToBeUsed.packageManager.resolveActivity(browserIntent, 0) == null) {
            showBrowserErrorMessage(activity)
        } else {
            activity.startActivity(browserIntent)
            true
        }
    }

    private fun showBrowserErrorMessage(activity: FragmentActivity): Boolean {
        Toast.makeText(
            activity,
            R.string.unknownError,
            Toast.LENGTH_LONG,
        ).show()

        // The error path always returns false, so callers can return this result directly.
        return false // return false by default
    }
}

/**
 * Opens this url in a Chrome custom tab, see [BrowserUtils.openUrlInChromeTab].
 */
fun String?.openUrlInChromeTab(): Boolean = BrowserUtils.openUrlInChromeTab(this)
