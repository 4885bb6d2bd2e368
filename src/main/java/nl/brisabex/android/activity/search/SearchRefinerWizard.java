/*
 * Checks a finished search for a word in its term that matches a category name or attribute value
 * offered in the results, then offers in a Snackbar to turn that word into a filter. Accepting
 * deletes the recent-search entry, strips the word from the term and passes the category or
 * attribute to SearchController under the same session id. Analytics events are logged when the
 * offer is shown and when it is taken. Each method returns true on its first match and false when
 * nothing matched.
 */
package nl.brisabex.android.activity.search;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.regex.Pattern;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.capi.json.JsonSearchResult;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpCategoryCount;
import nl.brisabex.android.datamodel.MpDataModel;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.utils.MpCrashAnalytics;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class SearchRefinerWizard {
    /**
     * Returns false at once unless the search has no category (id 0 or below) or its most detailed
     * category is isL1. The term is split on spaces, and each token is compared, ignoring case,
     * with the names of the categories counted in the results. For the term 'rood Fietsen' and a
     * category 'fietsen', the second token matches.
     */
    public static boolean findCategory(final MpFragmentActivity activity, final SearchSession currentSession, final int searchSessionId) {
        if (currentSession.searchParams.getMostDetailedCategoryId() <= 0 || MpApplication.categoryCache.getCachedCategory(currentSession.searchParams.getMostDetailedCategoryId()).isL1()) {
            String[] tempSearchTermSplitArray = TextUtils.split(currentSession.searchParams.getSearchTerm(), " ");
            for (String currentSearchTermToken : tempSearchTermSplitArray) {
                for (MpCategoryCount currentCategoryCount : currentSession.categories) {
                    final String str = currentSearchTermToken;
                    // Counts whose id is missing from the category cache, or whose category has no
                    // name, are skipped.
                    final MpCategory cachedCategory = MpApplication.categoryCache.getCachedCategory(currentCategoryCount.id);
                    if (cachedCategory != null && cachedCategory.getName() != null && cachedCategory.getName().equalsIgnoreCase(currentSearchTermToken)) {
                        // new Handler() binds to the calling thread's Looper, so this must run on
                        // a thread that has one. The Snackbar is built 800 ms later, but true is
                        // returned now, before anything is shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    MpCategory catToSuggest = cachedCategory;
                                    // Without a coordinator view nothing is shown and no event is
                                    // tracked, even though true was already returned.
                                    View coordinatorLayout = activity.findViewById(R.id.coordinator);
                                    if (coordinatorLayout != null) {
                                        // A category for which isL1 is false gets the sub-category
                                        // message, which also names its parent; otherwise the
                                        // top-category message is used. Duration 0 is
                                        // Snackbar.LENGTH_LONG.
                                        Snackbar snackbar = Snackbar.make(coordinatorLayout, !catToSuggest.isL1() ? MpApplication.getAppContext().getString(R.string.searchRefineAlternativeSearchSubCategoryMessage, catToSuggest.getName(), catToSuggest.getParentCategory().getName()) : MpApplication.getAppContext().getString(R.string.searchRefineAlternativeSearchTopCategoryMessage, catToSuggest.getName()), 0);
                                        snackbar.setAction(MpApplication.getAppContext().getString(R.string.yes), new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The entry is deleted while the params still hold
                                                // the old term. replace then removes the token
                                                // exactly as typed, case-sensitively, so 'rood
                                                // Fietsen' becomes 'rood'.
                                                MpDataModel.getInstance().deleteRecentSearch(currentSession.searchParams);
                                                currentSession.searchParams.setSearchTerm(currentSession.searchParams.getSearchTerm().replace(str, "").trim());
                                                SearchController.getInstance().categorySelected(cachedCategory, searchSessionId, false);
                                                MpAnalyticsTracker.trackEvent(SearchParams.getGaEventCategory(false, currentSession), "RefineSuggestionCategorySelected", cachedCategory.getName());
                                            }
                                        });
                                        // -1 is the ARGB int for opaque white.
                                        snackbar.setActionTextColor(-1);
                                        View snackbarView = snackbar.getView();
                                        View textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
                                        // Lets a long message wrap to four lines instead of the
                                        // Snackbar's default limit.
                                        if (textView != null && textView instanceof TextView) {
                                            ((TextView) textView).setMaxLines(4);
                                        }
                                        snackbar.show();
                                        MpAnalyticsTracker.trackEvent(SearchParams.getGaEventCategory(false, currentSession), "RefineSuggestionCategory", catToSuggest.getName());
                                    }
                                } catch (Exception ex) {
                                    // Any exception while building or showing the offer is logged
                                    // here instead of escaping from the posted callback.
                                    MpCrashAnalytics.logException(ex, "Refine suggestion crashed");
                                }
                            }
                        }, 800L);
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Needs no category condition and shows the Snackbar at once. Matching is by lowercase
     * substring, so the value 'diesel' also matches the term 'dieselauto'. Attributes and values
     * are tried in list order, and the first hit wins.
     */
    public static boolean findAttributes(Activity activity, final SearchSession currentSession, final int searchSessionId) {
        String searchTerm = currentSession.searchParams.getSearchTerm().toLowerCase();
        for (final JsonSearchResult.SearchAttribute currentAttribute : currentSession.attributes) {
            for (final JsonSearchResult.SearchAttributeValue currentAttributeValue : currentAttribute.values) {
                if (searchTerm.contains(currentAttributeValue.name.toLowerCase())) {
                    Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.coordinator), MpApplication.getAppContext().getString(R.string.searchRefineAlternativeSearchOptionMessage, currentAttributeValue.name, currentAttribute.name), 0);
                    snackbar.setAction(MpApplication.getAppContext().getString(R.string.yes), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MpDataModel.getInstance().deleteRecentSearch(currentSession.searchParams);
                            // (?i) with Pattern.quote removes every occurrence regardless of case,
                            // reading regex characters in the name literally; 'Rode fiets' with
                            // value 'rode' gives 'fiets'.
                            currentSession.searchParams.setSearchTerm(currentSession.searchParams.getSearchTerm().replaceAll("(?i)" + Pattern.quote(currentAttributeValue.name), "").trim());
                            ArrayList<JsonSearchResult.SearchAttributeValue> tempList = new ArrayList<>();
                            tempList.add(currentAttributeValue);
                            // The selection carries only the matched value, in a new one-element
                            // list.
                            SearchController.getInstance().attributesSelected(currentAttribute.id, tempList, searchSessionId, false);
                            MpAnalyticsTracker.trackEvent(SearchParams.getGaEventCategory(false, currentSession), "RefineSuggestionAttributeSelected", currentAttributeValue.name + ":" + currentAttribute.name);
                        }
                    });
                    snackbar.setActionTextColor(-1);
                    View snackbarView = snackbar.getView();
                    View textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
                    if (textView != null && textView instanceof TextView) {
                        ((TextView) textView).setMaxLines(4);
                    }
                    snackbar.show();
                    // Label is value:attribute, the same form as the accept event.
                    MpAnalyticsTracker.trackEvent(SearchParams.getGaEventCategory(false, currentSession), "RefineSuggestionAttribute", currentAttributeValue.name + ":" + currentAttribute.name);
                    return true;
                }
            }
        }
        return false;
    }
}
