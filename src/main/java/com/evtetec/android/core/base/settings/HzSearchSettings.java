/*
 * Stores search settings: the chosen search language codes and the last shown tab index of the
 * basic refine screen. Language codes are now kept as a string set. A legacy JSON value under a
 * separate key is migrated lazily: the first read that finds no set parses the JSON, copies its
 * codes into the set key and deletes the JSON key. When neither value exists, defaults come from
 * SearchLanguageHelper for the held context. The no-argument constructor fills in the application
 * context and a new helper.
 */
package com.evtetec.android.core.base.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.evtetec.android.core.base.BaseApplication;

import java.util.List;
import java.util.Set;

import kotlin.DeprecationLevel;

import kotlin.collections.CollectionsKt;
import unnamed.ArrayUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Deprecated;
import androidx.annotation.VisibleForTesting;
import unnamed.JsonUtils;
import unnamed.LanguageSelection;
import androidx.annotation.NonNull;
import kotlin.ReplaceWith;
import unnamed.SearchLanguageHelper;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nHzSearchSettings.kt\nKotlin\n*S Kotlin\n*F\n+ 1 HzSearchSettings.kt\ncom/horizon/android/core/base/settings/HzSearchSettings\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,70:1\n1#2:71\n*E\n")
public class HzSearchSettings extends HzSettings {

    /**
     * Gets a list of selected language codes for search
     *
     * @see setSearchLanguageSelection whose param sets this field
     */
    public List<String> getSearchLanguageSelection() {
        SharedPreferences preferences = settingsPrefs();
        // A null default tells an absent key apart from a stored empty set; an empty set is still
        // returned, as an empty list.
        Set<String> selectedLanguages = preferences.getStringSet(SEARCH_LANGUAGE_SELECTED_CODES, null);

        if (selectedLanguages != null) {
            List<String> codes = CollectionsKt.toList(selectedLanguages);
            if (codes != null) {
                return codes;
            }
        }

        String json = settingsPrefs().getString(SEARCH_LANGUAGE_SELECTION, null);

        LanguageSelection selection = null;
        if (json != null) {
            // An empty JSON string counts as no value, so no parse is attempted and selection
            // stays null.
            if (json.length() <= 0) {
                json = null;
            }
            if (json != null) {
                selection = JsonUtils.object(json, LanguageSelection.class);
            }
            if (selection != null) {
                List<String> languageCodes = selection.getSelectedCodes();
                if (languageCodes != null) {
                    // Moves the legacy codes into the new key, so the next call returns at the
                    // first check.
                    setSearchLanguageSelection(languageCodes);
                }
                // The legacy key is dropped whenever parsing produced a selection, even one
                // without codes, so a broken migration is not retried.
                remove(SEARCH_LANGUAGE_SELECTION);
            }
        }

        // Defaults are computed even when parsed codes then replace them; for example, a legacy
        // selection with codes returns those codes, not the helper's list.
        List<String> languageCodes = ArrayUtils.toList(this.hzSearchLanguageHelper.getLanguageCodes(this.context));
        if (selection != null) {
            List<String> selectedCodes = selection.getSelectedCodes();
            if (selectedCodes != null) {
                languageCodes = selectedCodes;
            }
        }
        return languageCodes;
    }

    /**
     * Sets a list of selected language codes for search
     *
     * @param selection Represents a complete selection, not a difference operation
     */
    public void setSearchLanguageSelection(@NonNull List<String> selection) {
        set(SEARCH_LANGUAGE_SELECTED_CODES, CollectionsKt.toSet(selection));
    }

    public void setSearchRefineBasicLastShownTab(int i) {
        set(SEARCH_REFINE_BASIC_TAB_SELECTED, i);
    }

    public int getSearchRefineBasicLastShownTab() {
        // Returns 0 until a tab has been stored.
        return settingsPrefs().getInt(SEARCH_REFINE_BASIC_TAB_SELECTED, 0);
    }

    // Wraps constructor and supports default values of args
    public HzSearchSettings() {
        // Mask 3 sets bits 1 and 2, so the null context and null helper are both replaced by
        // defaults.
        this(null, null, 3, null);
    }

    public static final int DEFAULT_PAGE_SIZE = 30;
    @NonNull
    public static final String SEARCH_LANGUAGE_SELECTION = "search_language_selection";
    @NonNull
    public static final String SEARCH_LANGUAGE_SELECTED_CODES = "search_language_selected_codes";
    @NonNull
    private static final String SEARCH_REFINE_BASIC_TAB_SELECTED = "search_refine_basic_tab_selected";

    @NonNull
    private final Context context;

    @NonNull
    private final SearchLanguageHelper hzSearchLanguageHelper;

    /**
     * Bit 1 swaps in the application context and bit 2 a new SearchLanguageHelper; for example,
     * mask 2 keeps the given context but builds a helper.
     */
    public HzSearchSettings(Context context, SearchLanguageHelper hzSearchLanguageHelper, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? BaseApplication.Companion.getAppContext() : context, (mask & 2) != 0 ? new SearchLanguageHelper() : hzSearchLanguageHelper);
    }

    public HzSearchSettings(@NonNull Context context, @NonNull SearchLanguageHelper hzSearchLanguageHelper) {
        super(context);
        this.context = context;
        this.hzSearchLanguageHelper = hzSearchLanguageHelper;
    }

    @NonNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        // Carries the annotations of the companion constants
        @VisibleForTesting
        public static void getSEARCH_LANGUAGE_SELECTED_CODES$annotations() {
        }

        /**
         * Marks the legacy JSON key as deprecated in favour of the code-set key that reads migrate
         * to.
         */
        @Deprecated(level = DeprecationLevel.WARNING, message = "Replace with `SEARCH_LANGUAGE_SELECTED_CODES`", replaceWith = @ReplaceWith(expression = "SEARCH_LANGUAGE_SELECTED_CODES", imports = {}))
        @VisibleForTesting
        public static void getSEARCH_LANGUAGE_SELECTION$annotations() {
        }
    }
}
