/*
 * Base Application that keeps a static reference to the running instance and serves translated
 * strings through StringProvider. Strings come from the last resumed activity's resources when one
 * is recorded, otherwise from the application's own resources, so they follow that activity's
 * locale. attachBaseContext wraps the base context in a locale-managed one and installs
 * SplitCompat, except in isolated processes, where it attaches the raw context. The companion's
 * accessors rely on init having set the instance.
 */
package com.evtetec.android.core.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Process
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.base.settings.HzLanguageSettings
import unnamed.AppResources
import com.google.android.play.core.splitcompat.SplitCompat as InitProviderLayer
import unnamed.LocaleManager
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.base.utils.SpannedStringInterpolator as TextInterpolator

public open class BaseApplication : Application(), StringProvider {

    public companion object {
        /**
         * Assigned in init. Reading appContext, stringProvider or the resumed-activity helpers
         * before then throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        private lateinit var application: BaseApplication

        public val appContext: Context
            get() = application.applicationContext

        public val isDebug: Boolean = false
        /**
         * Derived from the fixed isDebug value, so isRelease is true here.
         */
        public val isRelease: Boolean = !isDebug
        public val flavor: String = "twh"

        public fun getLastResumedActivity(): FragmentActivity? = application.lastResumedActivity

        public fun setLastResumedActivity(activity: FragmentActivity) {
            application.lastResumedActivity = activity
        }

        public val stringProvider: StringProvider
            get() = application
    }

    @JvmField
    @Deprecated("Use a different way of obtaining context/activity.")
    public var lastResumedActivity: FragmentActivity? = null
    private val getInterpolatedText = TextInterpolator(::getLocalizedResources)

    /**
     * Passes quantity as the only format argument, so a plural such as "%d items" with quantity 3
     * gives "3 items".
     */
    override fun getTranslatedQuantityString(id: Int, quantity: Int): String =
        getLocalizedResources().getQuantityString(id, quantity, quantity)

    override fun getTranslatedString(id: Int): String =
        getLocalizedResources().getString(id)

    override fun getTranslatedText(id: Int): CharSequence =
        getLocalizedResources().getText(id)

    override fun getTranslatedQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
        getLocalizedResources().getQuantityString(id, quantity, *formatArgs)

    override fun getTranslatedString(id: Int, vararg formatArgs: Any): String =
        getLocalizedResources().getString(id, *formatArgs)

    /**
     * Unlike the other overloads, this one delegates to the interpolator, which was built with
     * getLocalizedResources and so reads the same activity-or-application resources.
     */
    override fun getTranslatedText(id: Int, vararg formatArgs: Any): CharSequence =
        getInterpolatedText(id, *formatArgs)

    override fun getTranslatedStringArray(id: Int): Array<String> =
        getLocalizedResources().getStringArray(id)

    private fun getLocalizedResources(): Resources = lastResumedActivity?.resources ?: super.getResources()

    init {
        application = this
    }

    @SuppressLint("NewApi")
    public override fun attachBaseContext(base: Context) {
        if (!Process.isIsolated()) {
            val languageSettings = HzLanguageSettings(base)
            val localeManager = LocaleManager(base, languageSettings)
            val wrappedContext = localeManager.onAttach()
            super.attachBaseContext(wrappedContext)

            // Runs after super.attachBaseContext, once the application's base context has been
            // set.
            InitProviderLayer.install(this)
        } else {
            super.attachBaseContext(base)
        }
    }

    public fun getAltLocaleAsString(): String = getTranslatedString(AppResources.StringIds.altLocale)
    public fun getLocaleAsString(): String = getTranslatedString(AppResources.StringIds.locale)
}
