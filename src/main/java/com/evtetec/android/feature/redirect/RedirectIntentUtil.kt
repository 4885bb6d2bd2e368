/*
 * Builds and inspects intents for redirect handling. It adds flags and extras, and it wraps an
 * intent in a chooser that leaves out this app's own activities. It also reads the target URI from
 * the intent data or an extra, checks the URI scheme, and rewrites a deep link as an https link.
 * Both scheme checks read the URI through getUri, so a new source of the URI belongs there.
 */
package com.evtetec.android.feature.redirect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import nl.brisabex.android.activity.redirect.TenantRedirectPaths

class RedirectIntentUtil(
    private val context: Context,
) {
    fun addParametersToIntent(
        intent: Intent,
        extras: Bundle?,
    ): Intent {
        // CLEAR_TOP brings an existing instance of the target activity to the front and removes
        // the activities above it, rather than stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        extras?.let { intent.putExtras(it) }

        return intent
    }

    fun getIntentChooserWithAlternatives(originalIntent: Intent): Intent? {
        val initialIntents = mutableListOf<Intent>()

        // An empty result, or one that holds only this app's own activities, makes the method
        // return null.
        val queryIntentActivities = context.packageManager.queryIntentActivities(originalIntent, 0)
        if (queryIntentActivities.isNotEmpty()) {
            queryIntentActivities
                .filter { it.activityInfo != null }
                .filter { it.activityInfo.packageName != context.packageName }
                .forEach {
                    val intent = originalIntent.clone() as Intent
                    intent.setPackage(it.activityInfo.packageName)
                    intent.setClassName(it.activityInfo.packageName, it.activityInfo.name)
                    initialIntents += intent
                }

            if (initialIntents.isNotEmpty()) {
                // The last candidate becomes the chooser's main target. It is then removed so it
                // is not listed twice among the initial intents, which leaves an empty array when
                // there was only one candidate.
                val newIntentChooser = Intent.createChooser(initialIntents[initialIntents.size - 1], null)
                initialIntents.removeAt(initialIntents.size - 1)
                newIntentChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initialIntents.toTypedArray())
                return newIntentChooser
            }
        }

        return null
    }

    fun getUri(intent: Intent): Uri? =
        // Deeplink passed as intent data
        if (intent.data != null) {
            intent.data
        }
        // Redirect uri passed as a string extra
        else if (intent.hasExtra("redirectUri")) {
            Uri.parse(intent.getStringExtra("redirectUri"))
        } else {
            null
        }

    fun isValidTenantSchemeRedirectIntent(intent: Intent?): Boolean =
        intent != null && Intent.ACTION_VIEW == intent.action &&
            getUri(intent)?.scheme.equals("tweedehands", ignoreCase = true)

    fun isValidHttpRedirectIntent(intent: Intent?): Boolean =
        intent != null && Intent.ACTION_VIEW == intent.action &&
            getUri(intent)?.scheme.let { scheme ->
                scheme != null && (
                    scheme.equals("https", ignoreCase = true) ||
                        scheme.equals("http", ignoreCase = true)
                )
            }

    fun convertDeepLinkToULink(uri: Uri): Uri =
        uri.buildUpon()
            .scheme("https")
            .path(uri.authority!! + uri.path!!)
            .authority(TenantRedirectPaths.hostsWww.first())
            .build()
}
