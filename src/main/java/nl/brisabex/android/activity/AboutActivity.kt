/*
 * Shows the about screen with the installed app version, a toast on long-pressing that version,
 * and an open-source licenses dialog that renders a bundled HTML asset in a WebView; a page view
 * is tracked on creation.
 */
package nl.brisabex.android.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import java.io.IOException

import nl.brisabex.android.R
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.fragment.dialog.MpAlertDialog
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class AboutActivity : MpFragmentActivity() {

    private var clickCount = 0

    private fun handleAppVersionLongClick(): Boolean {
        showMessage("By: Alex, Sam, Robin, Jordan and many more")
        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view can still run.
        return false
    }

    private fun showLicensesDialog() {
        // An unreadable asset results in an empty licenses page
        val html = try {
            val asset = assets.open("licenses.html")
            val buffer = ByteArray(asset.available())
            asset.read(buffer)
            asset.close()

            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            ""
        }

        val builder: AlertDialog.Builder = MpAlertDialog.Builder(this)
        val view = WebView(this)
        view.settings.useWideViewPort = true
        builder.setCancelable(true)
            .setView(view)
            .setTitle(R.string.aboutOpenSourceLicenses)

        builder.show()

        // With a null base URL the content is treated as about:blank, so relative references in
        // the HTML don't resolve to any asset.
        view.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about)
        // Falls back to "unknown" when the package manager can't find this app's own package.
        findViewById<TextView>(R.id.appVersionView).text = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (ex: PackageManager.NameNotFoundException) {
            "unknown"
        }

        findViewById<TextView>(R.id.appVersionView)
            .setOnLongClickListener {
                handleAppVersionLongClick()
            }

        findViewById<LinearLayout>(R.id.openSourceLicensesView).setOnClickListener {
            showLicensesDialog()
        }

        // The page view is tracked only when isRestartedFromConfigChange is false, so recreations
        // flagged that way aren't counted again.
        if (!isRestartedFromConfigChange) {
            MpAnalyticsTracker.trackPageView("/ABOUT", PageType.ABOUT)
        }
    }

    override fun onResume() {
        super.onResume()
        clickCount = 0
    }
}
