package nl.brisabex.android.activity.redirect

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

/**
 * Class that helps launching intents from the redirect activity. Provides helper methods to
 * 1. Filter on valid intents
 * 2. Creating activity or home page intents
 * 3. Replace tenant schemes with ulinks
 */
class RedirectIntentUtil(private val context: Context) {

    /**
     * Returns true if the intent has a URI with scheme http or https
     */
    fun isValidHttpRedirectIntent(intent: Intent?): Boolean {
        val data: Uri? = intent?.data

        // Check validity of the intent
        if (intent?.action == Intent.ACTION_VIEW && data != null) {
            val scheme: String? = data.scheme
            if (scheme != null) {
                // The scheme is compared case-insensitively, so "HTTPS" is accepted too.
                if ("https".equals(scheme, ignoreCase = true) || "http".equals(scheme, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns true if the intent has a URI with the tenant scheme
     */
    fun isValidTenantSchemeRedirectIntent(intent: Intent?): Boolean {
        val data: Uri? = intent?.data

        // Check validity of the intent
        return intent?.action == Intent.ACTION_VIEW && "tweedehands".equals(data?.scheme, ignoreCase = true)
    }

    /**
     * 1. Replace the scheme by https
     * 2. Prepend the old authority to the path and use the first www host as authority
     */
    fun convertDeepLinkToULink(uri: Uri): Uri {
        val uriBuilder: Uri.Builder = uri.buildUpon().scheme("https")
        val result: Uri = uriBuilder.path((uri.authority!! + uri.path!!)).authority(TenantRedirectPaths.hostsWww.first()).build()
        return result
    }

    fun intentWithoutParametersForClass(classs: Class<*>): Intent {
        return intentWithParametersForClass(classs, null)
    }

    fun intentWithParametersForClass(classs: Class<*>, extras: Bundle?): Intent {
        val intent: Intent = Intent(context, classs)
        // CLEAR_TOP finishes activities above an existing instance of the target instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (extras != null) {
            intent.putExtras(extras)
        }
        return intent
    }

    /**
     * We want to show a chooser between apps that support the intent (eg. browser, brisabex app), but we want to exclude ourselves
     */
    fun getIntentChooserWithAlternatives(originalIntent: Intent): Intent? {
        val targetedShareIntents: MutableList<Intent> = ArrayList<Intent>()
        val packageManager: PackageManager = context.packageManager
        val resInfo: List<ResolveInfo> = packageManager.queryIntentActivities(originalIntent, 0)
        if (!resInfo.isEmpty()) {
            for (resolveInfo: ResolveInfo in resInfo) {
                // Our own package is skipped so the app is never offered to itself. Entries
                // without activityInfo are skipped as well.
                if (resolveInfo.activityInfo == null || resolveInfo.activityInfo.packageName == context.packageName) continue

                val targetedShareIntent: Intent = originalIntent.clone() as Intent
                targetedShareIntent.setPackage(resolveInfo.activityInfo.packageName)
                targetedShareIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                targetedShareIntents.add(targetedShareIntent)
            }
            if (!targetedShareIntents.isEmpty()) {
                // The last target becomes the chooser's main intent and the rest go in
                // EXTRA_INITIAL_INTENTS. It is removed from the list so it isn't shown twice. The
                // method returns null when no other app handles the intent.
                var chooserIntent: Intent = Intent.createChooser(targetedShareIntents.get(targetedShareIntents.size - 1), null)
                targetedShareIntents.removeAt(targetedShareIntents.size - 1)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toTypedArray<Parcelable>())
                return chooserIntent
            }
        }
        return null
    }
}
