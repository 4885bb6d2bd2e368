/*
 * Shows a two-button dialog for switching the app between two display languages, built from three
 * parallel string arrays where index 0 feeds the positive button and index 1 the negative. Picking
 * a button applies that entry's language code, logs an analytics event with its country code, and
 * relaunches the home page. The companion's show() is the entry point and attaches the fragment
 * under a fixed tag.
 */
package com.evtetec.android.feature.settings.language

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.base.settings.HzLanguageSettings
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.dialog.MpAlertDialog as ThemedAlertDialog
import com.evtetec.android.feature.settings.R
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.LanguageChangeResetter
import unnamed.LocaleManager
import unnamed.countryToEmoji
import unnamed.openHomePage
import nl.brisabex.android.R as SharedR
class LanguageSelectionPossibleDialog : DialogFragment() {

    private val languageSettings: HzLanguageSettings by inject()
    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * An empty code does nothing, not even the relaunch. On API 33 and later the choice goes
     * through AppCompat's per-app locale list. On older versions it is stored in
     * HzLanguageSettings, applied through LocaleManager, and then LanguageChangeResetter is
     * called.
     */
    private fun changeToLocale(languageCode: String, activity: FragmentActivity) {

        if (languageCode.isNotEmpty()) {
            if (Build.VERSION.SDK_INT >= 33) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
            } else {
                val localeManager = LocaleManager(requireContext(), HzLanguageSettings(requireContext()))
                languageSettings.setSelectedLanguage(languageCode)
                localeManager.setLocale(requireContext(), languageCode)
                get<LanguageChangeResetter>().resetForLanguageChange()
            }
            // Runs after either branch; FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an
            // existing home activity in the task.
            activity.startActivity(openHomePage().addFlags(FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    /**
     * Inflating with a null parent raises a lint warning, which is suppressed here because the
     * view is handed to the dialog builder.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.language_selection_dialog, null)
        val builder = ThemedAlertDialog.Builder(requireActivity())
        // The three arrays are indexed together, so each needs at least two entries or building
        // the labels throws.
        val countryCodes = resources.getStringArray(SharedR.array.displayLanguageCountryFlag)
        val languageCodes = resources.getStringArray(SharedR.array.displayLanguageCode)
        val displayNames = resources.getStringArray(SharedR.array.displayLanguage)

        // Each label is the country code's flag emoji, a space and the display name; an empty
        // country code leaves just the name.
        val dutch =
            (if (TextUtils.isEmpty(countryCodes[1])) "" else countryCodes[1].countryToEmoji() + " ") + displayNames[1]
        val english =
            (if (TextUtils.isEmpty(countryCodes[0])) "" else countryCodes[0].countryToEmoji() + " ") + displayNames[0]

        builder.setTitle(R.string.pickLanguageDualLanguage)
            .setView(dialogView)
            .setCancelable(true)
            .setNegativeButton(dutch) { _, _ ->
                changeToLocale(languageCodes[1], requireActivity())
                // The event carries the country code, not the language code that was applied.
                analyticsTracker.sendEvent(GAEventCategory.INFO, "LanguageChange", countryCodes[1])
            }
            .setPositiveButton(english) { _, _ ->
                changeToLocale(languageCodes[0], requireActivity())
                analyticsTracker.sendEvent(GAEventCategory.INFO, "LanguageChange", countryCodes[0])
            }
        return builder.create()
    }

    companion object {

        private const val LANGUAGE_SELECTION_DIALOG_TAG = "language_selection_dialog_tag"

        @JvmStatic
        fun show(activity: FragmentActivity) {
            val languageSelectionPossibleDialog = LanguageSelectionPossibleDialog()
            // Dismissing by back press or outside tap closes the dialog without changing any
            // language.
            languageSelectionPossibleDialog.isCancelable = true
            languageSelectionPossibleDialog.show(
                activity.supportFragmentManager,
                LANGUAGE_SELECTION_DIALOG_TAG,
            )
        }
    }
}
