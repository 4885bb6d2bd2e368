/*
 * Wires the search-term part of the refine screen. init stores searchParams in a field that
 * categorySelected, userIdSpecified and newSearchTermSelected read later, so init must run before
 * any listener fires. Picking a suggestion, the keyboard search action and the clear button all
 * feed newSearchTermSelected. That method rejects an empty term unless a category or user id still
 * narrows the search; otherwise it reports the term to the RefineSearchTermListener, drops focus
 * and hides the keyboard. The suggestions adapter fetches keyword suggestions for the category
 * during filtering, and the title-and-description checkbox reports to the same listener directly.
 */
package nl.brisabex.android.uielements;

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

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.CapiException;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.listener.RefineSearchTermListener;
import nl.brisabex.android.utils.KeyboardUtils;
import nl.brisabex.android.utils.MpCrashAnalytics;

/**
 * View for refining the search term.
 */
public class RefineSearchTermView {

    /**
     * Assigned in init; it stays null until then.
     */
    private SearchParams searchParams;

    private boolean categorySelected() {
        // A category id of zero or less counts as no category chosen.
        return searchParams.getMostDetailedCategoryId() > 0;
    }

    private boolean userIdSpecified() {
        return !TextUtils.isEmpty(searchParams.getUserId());
    }

    /**
     * Prefers the fragment over the activity. The cast throws if the chosen object does not
     * implement RefineSearchTermListener, so the callers' null checks only cover a null activity
     * with no target.
     */
    protected RefineSearchTermListener getListener(FragmentActivity activity, Fragment target) {
        Object selected = target != null ? target : activity;
        return (RefineSearchTermListener) selected;
    }

    /**
     * Initialize the refine search view showing the 'search term' textview.
     *
     * @param activity      the parent activity to this view (should be extending FragmentActivity).
     * @param target        the parent fragment to this view (could be null if activity code is called on).
     * @param root          the root view of the view.
     * @param searchSession The current search session.
     */
    public void init(final FragmentActivity activity,final Fragment target, ViewGroup root, SearchSession searchSession) {
        // Must be set before the listeners below can fire, because they all read this field.
        searchParams = searchSession.searchParams;

        // The text-box for entering the search term
        final AutoCompleteTextView searchTermSuggestionsText = (AutoCompleteTextView) root.findViewById(R.id.searchTermSuggestionsText);
        // The adapter captures the category id once, so a later category change needs another init
        // to get matching suggestions.
        searchTermSuggestionsText.setAdapter(new SearchTermSuggestionsAdapter(activity, searchSession.searchParams.getMostDetailedCategoryId()	));
        searchTermSuggestionsText.setText(searchParams.getSearchTerm());
        searchTermSuggestionsText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes each suggestion row view is itself a TextView.
                TextView searchTerm = (TextView) view;
                newSearchTermSelected(searchTerm, activity,target);
            }

        });
        searchTermSuggestionsText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action submits. Returning false leaves the editor's default
                // handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    newSearchTermSelected(v, activity,target);
                }
                return false;
            }
        });
        searchTermSuggestionsText.clearFocus();
        // Checkbox and clear search
        View titleDescriptionCheckWrapper = root.findViewById(R.id.titleDescriptionSearchCheck);
        // The checkbox is hidden in browse mode.
        titleDescriptionCheckWrapper.setVisibility(searchParams.isBrowse() ? View.GONE : View.VISIBLE);
        CheckBox titleDescriptionCheck = (CheckBox) titleDescriptionCheckWrapper.findViewById(R.id.titleDescriptionSearchCheck);
        // Detaching the listener first keeps the restored checked state from being reported as a
        // user change.
        titleDescriptionCheck.setOnCheckedChangeListener(null);
        titleDescriptionCheck.setChecked(searchParams.isSearchOnTitleAndDescription());
        titleDescriptionCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                RefineSearchTermListener listener = getListener(activity,target);
                if (listener != null) {
                    listener.titleAndDescriptionSelected(isChecked);
                }
            }
        });

        View clearSearchTerm = root.findViewById(R.id.clearSearchTerm);
        // Clear is offered only when there is a term and removing it still leaves a valid search.
        // For example, the term "bike" with no category and no user id keeps the button hidden,
        // matching the check in newSearchTermSelected.
        boolean hasSearchTerm =  !TextUtils.isEmpty(searchParams.getSearchTerm()) && (categorySelected() || userIdSpecified());
        clearSearchTerm.setVisibility(hasSearchTerm ? View.VISIBLE : View.GONE);
        clearSearchTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing sends the empty string through the normal path; it is accepted because
                // the button only shows when a category or user id is set.
                searchTermSuggestionsText.setText("");
                newSearchTermSelected(searchTermSuggestionsText, activity,target);
            }
        });
    }



    /**
     * Update the activity with the new search term/keyword value and closes the keyboard.
     *
     * @param searchTerm the selected search term view.
     * @param activity   the parent activity to this view (should be extending FragmentActivity).
     */
    protected void newSearchTermSelected(TextView searchTerm, FragmentActivity activity,Fragment parentFragment) {
        final CharSequence text = searchTerm.getText();
        String stringValue = text.toString();

        // For example, with no category, no user id and empty text, an info dialog is shown, the
        // stored term is put back, and the listener is not called.
        if (!categorySelected() && !userIdSpecified() && TextUtils.isEmpty(stringValue)) {
            // Show message search term cannot be empty
            InfoDialogFragment.showWithMessage(0, activity.getString(R.string.searchTermCannotBeEmpty), activity);
            // Reset search term
            searchTerm.setText(searchParams.getSearchTerm());
        } else {
            // Notify listeners and close keyboard.
            RefineSearchTermListener listener = getListener(activity,parentFragment);
            if (listener != null) {
                listener.searchTermChanged(stringValue);
            }
            searchTerm.clearFocus();
            // The flag is passed to KeyboardUtils together with the keyboard hiding.
            final boolean showSearchNotify = true;
            KeyboardUtils.hideSoftKeyboard(activity, showSearchNotify);
        }
    }

    /**
     * The adapter implementation for suggestions.
     */
    private class SearchTermSuggestionsAdapter extends ArrayAdapter<String> implements Filterable {

        /**
         * Replaced as a whole by publishResults and can become null when filtering had no
         * constraint; getCount treats null as zero items.
         */
        private List<String> suggestions;
        private final int mostDetailedCategoryId;

        public SearchTermSuggestionsAdapter(Context context, int mostDetailedCategoryId) {
            // We need 2 params in the constructor to satisfy the ArrayAdapter requirement
            // Here we use dummy values for them, getCount and getItem are overridden
            super(context, R.layout.suggestion_item, new String[]{});
            this.mostDetailedCategoryId = mostDetailedCategoryId;

            suggestions = new ArrayList<String>();
        }

        @Override
        public int getCount() {
            return suggestions == null ? 0 : suggestions.size();
        }

        @Override
        public String getItem(int position) {
            // workaround, a bit ugly
            if (position < suggestions.size()) {
                return suggestions.get(position);
            } else {
                MpCrashAnalytics.logException(new CapiException("Fake exception", "SearchTermSuggestionsAdapter.getItem"), "Refine search term getItem out of bounds. Returning empty string instead.");
                return "";
            }
        }

        @Override
        public Filter getFilter() {
            // A new Filter is created on every call, so no state is shared between filterings.
            Filter filter = new Filter() {
                @Override
                protected Filter.FilterResults performFiltering(CharSequence constraint) {
                    Filter.FilterResults filterResults = new Filter.FilterResults();
                    // A null constraint returns results with null values and a count of zero.
                    if (constraint != null) {
                        final String searchTerm = constraint.toString();

                        // performFiltering runs on the Filter's worker thread, so this blocking
                        // API call stays off the UI thread; the cast assumes the returned list is
                        // an ArrayList.
                        ArrayList<String> values = (ArrayList<String>) ApiProvider
                                .getInstance()
                                .getMergedApi().getKeywordSuggestionsFor(mostDetailedCategoryId, searchTerm,"refine").suggestions;

                        filterResults.values = values;
                        filterResults.count = values.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    suggestions = (List<String>) results.values;

                    // With no suggestions the data is marked invalid rather than changed.
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
            return filter;
        }
    }
}
