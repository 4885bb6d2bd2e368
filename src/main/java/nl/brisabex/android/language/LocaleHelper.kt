/*
 * Applies the user's chosen language to Android contexts and keeps that choice in
 * HzLanguageSettings. onAttach reads the stored language and returns a context set up for it.
 * changeToLocale saves a new code and applies it to both the helper's context and the application
 * context. It then restarts SpringboardActivity and resets or reloads caches so that later reads
 * use the new language. Both resource paths also replace the JVM default Locale, which affects
 * every later Locale.getDefault() call in the process.
 */
package nl.brisabex.android.language

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import com.evtetec.android.core.base.settings.HzLanguageSettings
import nl.brisabex.android.features.feeds.FeedCache
import nl.brisabex.android.features.homepage.SpringboardActivity
import nl.brisabex.android.fragment.dialog.LanguageSelectionPossibleDialog
import nl.brisabex.android.utils.CategoryCache
import nl.brisabex.android.utils.DateFormatter
import org.koin.java.KoinJavaComponent
import nl.brisabex.android.utils.MpCrashAnalytics
import java.util.Locale

class LocaleHelper(private val context: Context) {
    
    /**
     * Picks the resource path by SDK level; on N and later the new locale reaches resources only
     * through the returned context, so callers should use the return value.
     */
    private fun setLocale(context: Context, languageCode: String): Context {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, languageCode)
        } else updateResourcesLegacy(context, languageCode)
    }
    
    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, languageCode: String): Context {
        // Built from the language code alone, so "nl" gives a locale with an empty country.
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        
        val resources: Resources = context.resources
        
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        // Layout direction follows the locale, so a right-to-left language also flips layouts.
        configuration.setLayoutDirection(locale)
        
        // The original context stays as it was; only the created context resolves resources in the
        // new locale.
        return context.createConfigurationContext(configuration)
    }
    
    private fun updateResourcesLegacy(context: Context, languageCode: String): Context {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        
        val resources: Resources = context.resources
        
        val configuration: Configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)
        
        // The shared Resources object is changed in place, which is why the same context can be
        // returned.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        
        return context
    }
    
    /**
     * Reads the stored language on each call, so a changed choice applies to the next context this
     * returns.
     */
    fun onAttach(): Context {
        val lang: String = getLanguage()
        return setLocale(context, lang)
    }
    
    /**
     * Combines the stored language with the localeCountry string resource, e.g. "nl" and "BE" give
     * nl_BE.
     */
    val currentLocale: Locale
        get() = Locale(getLanguage(), country)
    
    /**
     * Returns the language saved in HzLanguageSettings, read fresh on each call.
     */
    fun getLanguage(): String {
        var lang: String = context.getString(R.string.localeLanguage)
        val selectedLanguage: String = HzLanguageSettings(context).selectedLanguage
        return selectedLanguage
    }
    
    val country: String
        get() = context.getString(R.string.localeCountry)
    
    fun changeToLocale(languageCode: String, activity: FragmentActivity) {
        // An empty code does nothing: nothing is stored and no restart happens.
        if (languageCode.isNotEmpty()) {
            // Saved before the restart so that getLanguage and onAttach in the new activity return
            // this code.
            HzLanguageSettings(context).selectedLanguage = languageCode
            
            setLocale(context, languageCode)
            val appContext: Context = MpApplication.getAppContext()
            // The application context gets the new locale too, so later getAppContext callers
            // resolve resources in the new language.
            setLocale(appContext, languageCode)
            // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing SpringboardActivity in
            // the task.
            activity.startActivity(
                Intent(activity, SpringboardActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
            
            MpApplication.getInstance().resetAppConfig()
            KoinJavaComponent.get<CategoryCache>(CategoryCache::class.java).getCategoriesInBackground()
            
            DateFormatter.reset()
            FeedCache.reset()
            
            // Lets crash reporting record the new language choice.
            MpCrashAnalytics.updateLanguageChoice()
        }
    }
    
    fun showLanguagePrompt(activity: FragmentActivity) {
        LanguageSelectionPossibleDialog.show(activity)
    }
}
