/*
 * Supplies email suggestions for an autocomplete field: stored addresses from the database adapter
 * that start with the typed text, completions of a partly typed domain from a fixed list, and test
 * addresses in debug builds. The adapter keeps its own resultList rather than using ArrayAdapter
 * storage, so getCount, getItem and the Filter all read or replace that list. getCount fills it on
 * first use with an empty prefix. The Filter rebuilds it for each typed text and swaps it in when
 * results are published.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.evtetec.android.core.base.BaseApplication;

import java.util.ArrayList;

import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.koin.java.KoinJavaComponent;
import androidx.core.content.ContextCompat;

public class EmailAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {
    private static final String[] TEST_EMAILS = new String[]{"1@test.example", "2@test.example"};
    private static final String[] COMMON_EMAILS_DOMAINS = new String[]{"@gmail.com", "@yahoo.com", "@hotmail.com", "@ziggo.nl", "@upc.nl"};
    /**
     * Null until getCount or a published filter result sets it, so getItem relies on one of those
     * having run first.
     */
    private ArrayList<String> resultList;

    @Override
    public String getItem(int position) {
        return this.resultList.get(position);
    }

    public EmailAutoCompleteAdapter(Context context, int resource) {
        super(context, resource);
    }

    private static void addCommonDomains(String text, ArrayList<String> list) {
        if (text != null && text.contains("@")) {
            String domainPart = text.substring(text.indexOf('@'));
            for (String domain : COMMON_EMAILS_DOMAINS) {
                if (domain.startsWith(domainPart)) {
                    list.add(text + domain.substring(domainPart.length()));
                }
            }
        }
    }

    private static void addTestEmails(String text, ArrayList<String> list) {
        // With an empty prefix every test address matches, since any string starts with "".
        if (BaseApplication.Companion.isDebug() && text != null) {
            for (String email : TEST_EMAILS) {
                if (email.startsWith(text) && !list.contains(email)) {
                    list.add(email);
                }
            }
        }
    }

    /**
     * The result keeps matching stored entries first, then domain completions, then test
     * addresses.
     */
    private ArrayList<String> autocomplete(String text) {
        ArrayList<String> list = (ArrayList<String>) getDbAdapter().getAutoCompleteEntries(1);
        ArrayList<String> arrayList = new ArrayList<>();
        for (String entry : list) {
            if (entry != null && entry.startsWith(text)) {
                arrayList.add(entry);
            }
        }
        addCommonDomains(text, arrayList);
        addTestEmails(text, arrayList);
        return arrayList;
    }

    private BrisabexDbAdapter getDbAdapter() {
        return KoinJavaComponent.<BrisabexDbAdapter>get(BrisabexDbAdapter.class);
    }

    @Override
    public int getCount() {
        // On the first load, the empty prefix keeps every non-null stored entry and adds no domain
        // completions, because the text has no '@'.
        if (this.resultList == null) {
            this.resultList = autocomplete("");
        }
        return this.resultList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(final CharSequence sequence) {
                FilterResults filterResults = new Filter.FilterResults();
                if (sequence != null) {
                    // Filter runs this on a background thread; resultList is replaced in
                    // publishResults on the UI thread.
                    ArrayList<String> list = EmailAutoCompleteAdapter.this.autocomplete(sequence.toString());
                    filterResults.values = list;
                    filterResults.count = list.size();
                }
                return filterResults;
            }

            @Override
            public void publishResults(final CharSequence sequence, FilterResults filterResults) {
                if (filterResults != null && filterResults.values != null) {
                    EmailAutoCompleteAdapter.this.resultList = (ArrayList<String>) filterResults.values;
                }
                // With no matches, observers get notifyDataSetInvalidated instead of a change
                // notice. When values is null, the previous resultList is kept.
                if (filterResults != null && filterResults.count > 0) {
                    EmailAutoCompleteAdapter.this.notifyDataSetChanged();
                    return;
                }
                EmailAutoCompleteAdapter.this.notifyDataSetInvalidated();
            }
        };
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v=super.getView(position, convertView, parent);
        if(v instanceof TextView)
        {
            ((TextView) v).setTextColor(ContextCompat.getColor(parent.getContext(), ResourceIds8.ColorIds.textAndIcons));
        }
        // The view id is set again to the current position on every call, including for a reused
        // convertView.
        v.setId(position);
        return v;
    }
}
