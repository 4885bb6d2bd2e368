/*
 * Suggests email addresses for an autocomplete field: stored addresses that start with the typed
 * text, followed by completions of the typed domain against a fixed list of common suffixes. Its
 * Filter builds the list in performFiltering and publishes it into resultList, which getCount,
 * getItem and getView all read. Before any filter result, getCount fills resultList with every
 * stored entry. Each row's text is given the app's text color.
 */
package nl.brisabex.android.fragment.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtetec.android.core.appresources.R;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.MpDataModel;

public class LoginEmailAutocompleteAdapter extends ArrayAdapter<String> implements Filterable {

    @SuppressWarnings({"SpellCheckingInspection", "UnusedDeclaration"})
    private static final String[] TEST_EMAILS = new String[]{
            "tester1@mail.example",
            "tester2@mail.example",
            "tester3@mail.example",
            "tester4@mail.example",
            "tester5@mail.example"
    };

    /**
     * Each suffix includes the "@" and is compared against the part of the input from its first
     * "@" onward.
     */
    private static final String[] COMMON_EMAILS_DOMAINS = new String[]{
            "@gmail.com",
            "@yahoo.com",
            "@hotmail.com",
            "@ziggo.nl",
            "@upc.nl"
    };

    /**
     * Null until getCount or a published filter result sets it. A published list replaces it
     * rather than being merged into it.
     */
    private ArrayList<String> resultList;

    public LoginEmailAutocompleteAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

    private ArrayList<String> autocomplete(String input) {
        // 1 selects the stored email address entries.
        List<String> autoCompleteList = MpDataModel.getInstance().getDbAdapter().getAutoCompleteEntries(1);
        ArrayList<String> emailAddresses = new ArrayList<>();
        for (String emailAddress : autoCompleteList) {
            // Matching is a plain case-sensitive prefix test, and null entries are skipped.
            if (emailAddress != null && emailAddress.startsWith(input)) {
                emailAddresses.add(emailAddress);
            }
        }

        // For input "jan@", the domain is "@", so all five suffixes match and five full addresses
        // are appended after the stored matches. Stored and generated entries are not
        // deduplicated.
        if (input != null && input.contains("@")) {
            String domain = input.substring(input.indexOf('@'));
            for (String emailTemplate : COMMON_EMAILS_DOMAINS) {
                if (emailTemplate.startsWith(domain)) {
                    emailAddresses.add(input + emailTemplate.substring(domain.length()));
                }
            }
        }
        return emailAddresses;
    }

    @Override
    public int getCount() {
        // An empty input matches every stored entry and contains no "@", so the initial list is
        // all stored addresses.
        if (resultList == null) {
            resultList = autocomplete("");
        }
        return resultList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint yields results with null values and a count of zero.
                if (constraint != null) {
                    // Retrieve the autocomplete results.
                    ArrayList<String> filtered = autocomplete(constraint.toString());

                    // Assign the data to the FilterResults
                    filterResults.values = filtered;
                    filterResults.count = filtered.size();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Null values keep the previous list. A zero count invalidates the data set, even
                // when an empty list was stored.
                if (results != null && results.values != null) {
                    resultList = (ArrayList<String>) results.values;
                }
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base ArrayAdapter binds the row from getItem, so the text comes from resultList.
        final View view = super.getView(position, convertView, parent);

        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(parent.getContext(), R.color.textAndIcons));
        }
        // The row's view id is set to its position in the list.
        view.setId(position);

        return view;
    }

    @Override
    public String getItem(int index) {
        // Indexes the resultList last published on the UI thread.
        return resultList.get(index);
    }
}
