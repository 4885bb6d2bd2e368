/*
 * Applies the app's chosen language to a Context and reacts to system locale changes. The language
 * comes from HzLanguageSettings, and the country from a string resource. Below Android 13,
 * onAttach changes the default locale and the configuration, then returns a derived context; from
 * Android 13 on, it returns the context unchanged. One receiver, shared by all instances and
 * registered through the application context, fetches LanguageChangeResetUtil from Koin and asks
 * it to reset when the system locale changes.
 */
package com.evtetec.android.core.base.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.base.settings.LanguageChangeResetUtil
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Set the application locale
 */
class LocaleHelper @JvmOverloads constructor(
    private val context: Context,
    private val languageSettings: HzLanguageSettings = HzLanguageSettings(context),
) {
    private val country
        get() = context.getString(R.string.localeCountry)

    private val language
        get() = languageSettings.selectedLanguage

    /**
     * Built fresh on each read. For example, language "de" with country "AT" gives de_AT.
     */
    val currentLocale: Locale get() = Locale(language, country)

    /**
     * From Android 13 on, the context is returned unchanged.
     */
    fun onAttach(): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context
        } else {
            setLocale(context, language)
        }
    }

    /**
     * When locale is changed outside app, language-dependent state is reset.
     */
    fun registerLocaleChangeReceiver() {
        // The flag lives in the companion, so no other instance registers the shared receiver
        // again. The application context keeps the receiver from being tied to a short-lived
        // Activity.
        if (!receiverHasBeenRegistered) {
            context.applicationContext.registerReceiver(
                receiver,
                IntentFilter(Intent.ACTION_LOCALE_CHANGED)
            )
            receiverHasBeenRegistered = true
        }
    }

    fun setLocale(context: Context, languageCode: String): Context {
        return updateResources(context, languageCode)
    }

    private fun updateResources(context: Context, languageCode: String): Context {
        var ctxt = context
        // Only the language code is applied here. The resource country used by currentLocale is
        // not.
        val locale = Locale(languageCode)
        // This changes the process-wide default locale, so formatting elsewhere in the app follows
        // it too.
        Locale.setDefault(locale)
        // This is the context's own Configuration object. It is changed in place, then copied into
        // the new context below.
        val configuration = ctxt.resources.configuration
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);

        // For a non-application context, the application's resources are updated as well, so
        // lookups through the application context use the same language.
        if (ctxt != ctxt.applicationContext) {
            ctxt.applicationContext?.let {
                it.resources?.let { resources ->
                    resources.updateConfiguration(
                        configuration,
                        resources.displayMetrics
                    )
                }
            }
        }
        // createConfigurationContext returns a new Context. Callers must use the returned one for
        // the locale to apply to its resources.
        ctxt = ctxt.createConfigurationContext(configuration)
        return ctxt
    }

    companion object: KoinComponent {

        var receiverHasBeenRegistered = false

        val receiver = object: BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
                    // The locale value itself is not used. The reset runs only when the receiving
                    // context yields a first locale.
                    context?.resources?.configuration?.locales?.get(0)?.let {
                        // LanguageChangeResetUtil is resolved from Koin each time a broadcast
                        // arrives.
                        get<LanguageChangeResetUtil>().resetForLanguageChange()
                    }
                }
            }
        }
    }
}
