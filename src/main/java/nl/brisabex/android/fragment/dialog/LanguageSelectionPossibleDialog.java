/*
 * Shows a cancelable two-choice dialog that switches the app between two display languages read
 * from parallel resource arrays. Index 0 of each array drives the positive button and index 1 the
 * negative one. Each button label is an optional flag emoji followed by the language name. Picking
 * a button hands the matching language code to LocaleHelper and records an analytics event keyed
 * by that entry's flag code.
 */
package nl.brisabex.android.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;
import nl.brisabex.android.language.LocaleHelper;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class LanguageSelectionPossibleDialog extends DialogFragment {

    public static final String LANGUAGE_SELECTION_DIALOG_TAG = "language_selection_dialog_tag";

    public static void show(final FragmentActivity activity) {
        DialogFragment dialog = new LanguageSelectionPossibleDialog();
        dialog.setCancelable(true);
        dialog.show(activity.getSupportFragmentManager(), LANGUAGE_SELECTION_DIALOG_TAG);
    }

    // Maps a two-letter country code to its regional indicator flag emoji
    public static String localeToEmoji(String countryCode) {
        // Regional indicator symbols start at U+1F1E6 for A, so each letter is offset from 'A'
        // (0x41). For "NL", N gives 0x4E - 0x41 + 0x1F1E6 = 0x1F1F3 and L gives 0x1F1F1. The input
        // must hold at least two characters, or codePointAt throws. Only uppercase A to Z yields a
        // flag letter; any other character gives an unrelated code point.
        int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
        int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
        // toChars is needed because these code points lie above U+FFFF, so each one becomes a
        // surrogate pair of two chars.
        return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
    }

    @SuppressLint("InflateParams")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Activity activity = getActivity();

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is inflated without a parent because the dialog builder attaches it, which is
        // why lint is suppressed on the method.
        View view = inflater.inflate(R.layout.language_selection_dialog, null);

        MpAlertDialog.Builder builder = new MpAlertDialog.Builder(activity);

        // The three arrays are read by index in step, so each must have at least two entries.
        final String[] displayLanguageCountryFlags = getResources().getStringArray(R.array.displayLanguageCountryFlag);
        final String[] displayLanguageCodes = getResources().getStringArray(R.array.displayLanguageCode);
        final String[] displayLanguage = getResources().getStringArray(R.array.displayLanguage);

        // An empty flag entry drops both the emoji and its trailing space, leaving only the
        // language name.
        String buttonNoText = (TextUtils.isEmpty(displayLanguageCountryFlags[1]) ? "" : localeToEmoji(displayLanguageCountryFlags[1]) + " ") + displayLanguage[1];
        String buttonYesText = (TextUtils.isEmpty(displayLanguageCountryFlags[0]) ? "" : localeToEmoji(displayLanguageCountryFlags[0]) + " ") + displayLanguage[0];

        builder.setTitle(R.string.pickLanguageDualLanguage)
                .setView(view)
                .setCancelable(true)
                .setNegativeButton(buttonNoText, (dialogInterface, i) -> {
                    // Each button applies the code from the same index as its label. Analytics
                    // records the flag code, not the language code.
                    LocaleHelper localeHelper = new LocaleHelper(getContext());
                    localeHelper.changeToLocale(displayLanguageCodes[1], getActivity());
                    MpAnalyticsTracker.trackEvent(GAEventCategory.INFO, "LanguageChange", displayLanguageCountryFlags[1]);
                })
                .setPositiveButton(buttonYesText, (dialogInterface, i) -> {
                    LocaleHelper localeHelper = new LocaleHelper(getContext());
                    localeHelper.changeToLocale(displayLanguageCodes[0], getActivity());
                    MpAnalyticsTracker.trackEvent(GAEventCategory.INFO, "LanguageChange", displayLanguageCountryFlags[0]);
                });

        return builder.create();
    }
}
