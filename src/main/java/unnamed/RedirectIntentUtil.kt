/*
 * Inspects and rewrites redirect intents for a given context. It checks whether a VIEW intent
 * targets an http(s) or tweedehands URI, turns a deep link into a web link, and builds a chooser
 * offering only other apps' activities. Both validators get their URI from getUri, which prefers
 * the intent's data over a "redirectUri" string extra.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

class RedirectIntentUtil(private val context: Context) {

    fun addParametersToIntent(intent: Intent, extras: Bundle?): Intent {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        extras?.let { intent.putExtras(it) }
        return intent
    }

    fun convertDeepLinkToULink(deeplinkIntentUri: Uri): Uri {
        return deeplinkIntentUri.buildUpon()
            .scheme("https")
            .path(deeplinkIntentUri.authority!! + deeplinkIntentUri.path!!)
            .authority(HostsConfig.hostsWww.first())
            .build()
    }

    fun getIntentChooserWithAlternatives(originalRedirectIntent: Intent): Intent? {
        val intentList: MutableList<Intent> = ArrayList()
        val resolveInfos = context.packageManager.queryIntentActivities(originalRedirectIntent, 0)
        if (resolveInfos.isNotEmpty()) {
            for (resolveInfo in resolveInfos) {
                val activityInfo = resolveInfo.activityInfo
                // Leaves out activities of this app's own package; if none remain the method
                // returns null.
                if (activityInfo != null && activityInfo.packageName != context.packageName) {
                    val intent: Intent = originalRedirectIntent.clone() as Intent
                    intent.setPackage(resolveInfo.activityInfo.packageName)
                    intent.setClassName(activityInfo.packageName, activityInfo.name)
                    intentList.add(intent)
                }
            }
            return if (intentList.isNotEmpty()) {
                // The last candidate becomes the chooser's main target and is removed, so the rest
                // go in EXTRA_INITIAL_INTENTS without appearing twice; three candidates give one
                // target plus two extras.
                val builder = Intent.createChooser(intentList[intentList.size - 1], null)
                intentList.removeAt(intentList.size - 1)
                builder.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
                builder
            } else {
                null
            }
        }
        return null
    }

    fun getUri(actionIntent: Intent): Uri? {
        return when {
            actionIntent.data != null -> actionIntent.data
            actionIntent.hasExtra("redirectUri") -> Uri.parse(actionIntent.getStringExtra("redirectUri"))
            else -> null
        }
    }

    fun isValidHttpRedirectIntent(actionIntent: Intent?): Boolean {
        return if (Intent.ACTION_VIEW == actionIntent?.action) {
            val uri = getUri(actionIntent)
            // Matching ignores case, so HTTPS and Http both pass; a missing URI or scheme gives
            // false.
            uri?.scheme?.let { scheme ->
                scheme.equals("https", true) || scheme.equals("http", true)
            } ?: false
        } else {
            false
        }
    }

    fun isValidTenantSchemeRedirectIntent(actionIntent: Intent?): Boolean {
        return if (Intent.ACTION_VIEW == actionIntent?.action) {
            val uri = getUri(actionIntent)
            uri?.scheme?.equals("tweedehands", true) ?: false
        } else {
            false
        }
    }
}
