/*
 * Shows a dialog promoting the language setting when three things hold: the system language is
 * English, the feature matrix enables it, and the settings toggle is not yet set. The toggle is
 * set before the dialog opens, so the prompt does not come back while the toggle stays set.
 */
package nl.brisabex.android.features.homepage

import android.content.res.Resources
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import nl.brisabex.android.R
import nl.brisabex.android.config.FeatureMatrix
import com.evtetec.android.core.base.settings.HzSettings
import org.koin.java.KoinJavaComponent
import nl.brisabex.android.event.SettingsActivityRequestedEvent
import com.evtetec.android.core.ui.dialog.GenericDialogHelper

class LanguagePromotionViewController {

    /**
     * As a getter, this is recomputed on every read. It checks the system-wide locale from
     * Resources.getSystem(), not the app's own configuration. A missing toggle counts as false.
     */
    private val shouldShowLanguagePromotion: Boolean
        get() = !KoinJavaComponent.get<HzSettings>(HzSettings::class.java).getToggleForKey(ENGLISH_ALREADY_PROMOTED, false) //current locale is EN
                && Locale.ENGLISH.language == Resources.getSystem().configuration.locale.language && FeatureMatrix.instance().hasLanguagePromotion

    fun showLanguagePromotionIfNeeded(activity: FragmentActivity) {
        if (shouldShowLanguagePromotion) {
            // Set before the dialog is shown, so closing the dialog without acting still keeps it
            // from appearing again.
            KoinJavaComponent.get<HzSettings>(HzSettings::class.java).setToggleForKey(ENGLISH_ALREADY_PROMOTED, true)
            GenericDialogHelper.showWithMessage(
                    null,
                    activity.getString(R.string.promoteLanguageOptionText),
                    R.string.navigationSettings,
                    R.string.ok,
                    activity.supportFragmentManager,
                    null,
                    SettingsActivityRequestedEvent()
            )
        }
    }

    companion object {

        /**
         * Settings key under which the already-promoted toggle is stored.
         */
        private const val ENGLISH_ALREADY_PROMOTED = "promoteEnglishAppOption"
    }
}
