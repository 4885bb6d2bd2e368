/*
 * Wires the search-term controls of a refine-search screen to the current SearchSession's
 * parameters. init binds an autocomplete field, a title-and-description checkbox and a clear
 * button. Each control reports changes to a RefineSearchTermListener, taken from the fragment or,
 * when that is null, the activity. Typed text drives SearchTermSuggestionsAdapter, whose filter
 * fetches keyword suggestions for the most detailed category. Picked suggestions, the keyboard
 * search action and the clear button all go through newSearchTermSelected. init must run before
 * newSearchTermSelected, because it stores the searchParams that the emptiness checks read.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.features.searchrefine.domain.listener.RefineSearchTermListener;

import org.koin.java.KoinJavaComponent;

public class RefineSearchTermView {

    private SearchParams searchParams;

    /**
     * A category counts as chosen only when its id is positive, so 0 or a negative id means no
     * category.
     */
    private boolean categorySelected() {
        return searchParams.getMostDetailedCategoryId() > 0;
    }

    private boolean userIdSpecified() {
        return !TextUtils.isEmpty(searchParams.getUserId());
    }

    /**
     * The fragment takes precedence when non-null. Whichever object is chosen is cast, so it must
     * implement RefineSearchTermListener or a ClassCastException is thrown. The result is null
     * only when both arguments are null.
     */
    public RefineSearchTermListener getListener(FragmentActivity fragmentActivity, Fragment fragment) {
        RefineSearchTermListener listener;
        if (fragment != null) {
            listener = (RefineSearchTermListener) fragment;
        } else {
            listener = (RefineSearchTermListener) fragmentActivity;
        }
        return listener;
    }

    public void init(FragmentActivity fragmentActivity, Fragment fragment, ViewGroup view, SearchSession searchSession) {
        searchParams = searchSession.searchParams;

        final AutoCompleteTextView searchTermSuggestionsText = view.findViewById(R.id.searchTermSuggestionsText);
        // The category id is captured once here, so the suggestions keep using it until init runs
        // again.
        searchTermSuggestionsText.setAdapter(new SearchTermSuggestionsAdapter(fragmentActivity, searchSession.searchParams.getMostDetailedCategoryId()));
        searchTermSuggestionsText.setText(searchParams.getSearchTerm());

        searchTermSuggestionsText.setOnItemClickListener(
                (parent, v, position, id) -> newSearchTermSelected((TextView) v, fragmentActivity, fragment)
        );
        // Returning false leaves the editor action unconsumed, so default handling still runs
        // after a search action.
        searchTermSuggestionsText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                newSearchTermSelected(v, fragmentActivity, fragment);
            }
            return false;
        });
        searchTermSuggestionsText.clearFocus();

        View titleDescriptionSearchContainer = view.findViewById(R.id.titleDescriptionSearchCheck);
        // The title-and-description option is hidden in browse mode.
        titleDescriptionSearchContainer.setVisibility(searchParams.isBrowse() ? View.GONE : View.VISIBLE);
        CheckBox titleDescriptionSearchCheck = titleDescriptionSearchContainer.findViewById(R.id.titleDescriptionSearchCheck);
        // The listener is detached before restoring the stored value. Otherwise setChecked would
        // send an analytics event and notify the listener as if the user had toggled the box.
        titleDescriptionSearchCheck.setOnCheckedChangeListener(null);
        titleDescriptionSearchCheck.setChecked(searchParams.isSearchOnTitleAndDescription());
        titleDescriptionSearchCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            RefineSearchTermListener listener = getListener(fragmentActivity, fragment);
            if (listener != null) {
                AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
                analyticsTracker.sendEvent(GAEventCategory.LR_SEARCH, "SearchTitleAndDescriptionSelected", String.valueOf(isChecked));

                listener.titleAndDescriptionSelected(isChecked);
            }
        });

        View clearSearchTerm = view.findViewById(R.id.clearSearchTerm);
        // The button only appears when there is a term and clearing it would be accepted. For
        // example, term "bike" with category 12 shows it, while "bike" with no category and no
        // user id hides it, because an empty term would then be rejected.
        boolean showClearSearch = !TextUtils.isEmpty(searchParams.getSearchTerm())
                && (categorySelected() || userIdSpecified());
        clearSearchTerm.setVisibility(showClearSearch ? View.VISIBLE : View.GONE);
        clearSearchTerm.setOnClickListener(v -> {
            // Emptying the field and then routing through newSearchTermSelected reports an empty
            // term to the listener, with the same checks as a typed search.
            searchTermSuggestionsText.setText("");
            newSearchTermSelected(searchTermSuggestionsText, fragmentActivity, fragment);
        });
    }

    public void newSearchTermSelected(TextView v, FragmentActivity fragmentActivity, Fragment fragment) {
        String searchTerm = v.getText().toString();
        // The term is mandatory only when nothing else narrows the search. For example, with
        // category id 0 and an empty user id, an empty term is refused; with category 5 it is
        // passed on as "".
        boolean searchTermMandatory = !(categorySelected() || userIdSpecified());
        boolean searchTermEmpty = TextUtils.isEmpty(searchTerm);

        if (searchTermMandatory && searchTermEmpty) {
            InfoDialogFragment.showWithMessage(0,
                    fragmentActivity.getString(com.evtetec.android.core.appresources.R.string.searchTermCannotBeEmpty),
                    fragmentActivity);
            // Restores the previous term so the field does not stay empty after the error dialog.
            v.setText(searchParams.getSearchTerm());
        } else {
            RefineSearchTermListener listener = getListener(fragmentActivity, fragment);
            if (listener != null) {
                listener.searchTermChanged(searchTerm);
            }

            // Focus and keyboard are dropped only on an accepted term, so a rejected one leaves
            // the user in the field.
            v.clearFocus();
            KeyboardUtils.hideSoftKeyboard(fragmentActivity, true);
        }
    }

    /**
     * Items come from the suggestions list, which each filter pass replaces, not from the empty
     * array handed to the superclass.
     */
    public class SearchTermSuggestionsAdapter extends ArrayAdapter<String> implements Filterable {
        private final int mostDetailedCategoryId;
        private List<String> suggestions;

        public SearchTermSuggestionsAdapter(Context context, int mostDetailedCategoryId) {
            super(context, R.layout.suggestion_item, new String[0]);
            this.mostDetailedCategoryId = mostDetailedCategoryId;
            suggestions = new ArrayList<>();
        }

        @Override
        public int getCount() {
            // The null guard is needed because publishResults stores results.values, which stays
            // null when the constraint was null.
            return suggestions == null ? 0 : suggestions.size();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Filter getFilter() {
            return new Filter() {

                @Override
                public FilterResults performFiltering(CharSequence constraint) {
                    FilterResults results = new FilterResults();

                    if (constraint != null) {
                        String filter = constraint.toString();
                        // This local list shadows the field, which is only reassigned in
                        // publishResults on the UI thread.
                        List<String> suggestions = ApiProvider.getInstance().getMergedApi()
                                .getKeywordSuggestions(mostDetailedCategoryId, filter).suggestions;
                        results.values = suggestions;
                        results.count = suggestions.size();
                    }
                    return results;
                }

                @Override
                public void publishResults(CharSequence constraint, FilterResults results) {
                    suggestions = (List<String>) results.values;
                    // An empty result invalidates the data set rather than just signalling a
                    // change.
                    if (results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }

            };
        }

        @Override
        public String getItem(int position) {
            // An index past the current list, for example after a shorter result replaced it, is
            // logged and answered with "" instead of throwing.
            if (position < suggestions.size()) {
                return suggestions.get(position);
            } else {
                MpCrashAnalytics.logException(new Exception("SearchTermSuggestionsAdapter.getItem"),
                        "Refine search term getItem out of bounds. Returning empty string instead.");
                return "";
            }
        }
    }
}
