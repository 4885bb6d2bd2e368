/*
 * Shows the subcategories of a category that allow placing an ad, in a RecyclerView with one
 * header row at position 0 and one row per subcategory after it. The constructor filters the given
 * list once, and every later lookup shifts the adapter position down by one to skip the header.
 * Tapping a row, or changing its radio button, reports that subcategory's categoryId to a
 * listener. That listener is the Context passed to the constructor, cast to
 * SubcategoryClickedListener.
 */
package nl.brisabex.android.features.placing.syi.syi.newsyi;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.MpCategory;

public class NewSyiL2CategoriesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_SUBCATEGORY = 2;

    /**
     * Holds only the filtered subcategories, so list index i is shown at adapter position i + 1.
     */
    List<MpCategory> subcategories;
    private SubcategoryClickedListener subcategoryClickedListener;
    NewSyiL2CategoriesRecyclerViewAdapter(Context context, List<MpCategory> subcategories) {
        this.subcategories = filterForSyi(subcategories);
        // If the context does not implement SubcategoryClickedListener, the cast throws, only an
        // error is logged, and the listener field is left null.
        try {
            subcategoryClickedListener = (SubcategoryClickedListener) context;
        } catch (ClassCastException e) {
            Log.e(TAG, "Must implement the interface");
        }
    }

    /**
     * Builds a new list, so the caller's list is not changed. Entries without placeAdAllowed are
     * dropped, and an empty result leaves the adapter with just the header row.
     */
    private List<MpCategory> filterForSyi(List<MpCategory> subcategories) {
        List<MpCategory> filteredCategories = new ArrayList<>();
        for (MpCategory subcategory : subcategories) {
            if (subcategory.placeAdAllowed) filteredCategories.add(subcategory);
        }
        return filteredCategories;
    }

    /**
     * Subtracts one for the header, so position 3 reads list index 2. It is only called for
     * subcategory rows, because position 0 would give index -1.
     */
    MpCategory getItem(final int position) {
        return subcategories.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // The extra item is the header, so the count is at least 1 even when no subcategory passes
        // the filter.
        return subcategories.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position)) return VIEW_TYPE_HEADER;
        return VIEW_TYPE_SUBCATEGORY;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Header rows carry no per-position data, so only subcategory holders are bound.
        if (!(viewHolder instanceof SubcategoryViewHolder)) return;

        final MpCategory subcategory = getItem(position);
        SubcategoryViewHolder holder = (SubcategoryViewHolder) viewHolder;

        holder.subcategoryTextView.setText(subcategory.getName());
        // Holders are recycled, so both listeners are set again on every bind, capturing the
        // subcategory for the current position.
        holder.subcategoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subcategoryClickedListener.subcategoryClicked(subcategory.categoryId);
            }
        });
        // The listener ignores isChecked, so both checking and unchecking the radio button report
        // the category.
        holder.subcategoryRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                subcategoryClickedListener.subcategoryClicked(subcategory.categoryId);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_TYPE_SUBCATEGORY gets the header layout.
        if (viewType == VIEW_TYPE_SUBCATEGORY) {
            View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_syi_l2_item_layout,
                    parent, false);
            return new SubcategoryViewHolder(contactView);
        }
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_syi_l2_subcategories_header,
                parent, false);
        return new HeaderViewHolder(contactView);
    }

    private boolean isPositionHeader(final int position) {
        return position == 0;
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * view tree again.
     */
    private static class SubcategoryViewHolder extends RecyclerView.ViewHolder {
        TextView subcategoryTextView;
        LinearLayout subcategoryLayout;
        RadioButton subcategoryRadioButton;

        SubcategoryViewHolder(View itemView) {
            super(itemView);
            subcategoryLayout = (LinearLayout) itemView.findViewById(R.id.l2_item_layout);
            subcategoryRadioButton = (RadioButton) itemView.findViewById(R.id.l2_radio_button);
            subcategoryTextView = (TextView) itemView.findViewById(R.id.l2_name_textview);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTextView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            headerTextView = (TextView) itemView.findViewById(R.id.header_text);
        }
    }

    /**
     * Implemented by the Context given to the adapter, and receives the categoryId of the tapped
     * subcategory.
     */
    public interface SubcategoryClickedListener {
        void subcategoryClicked(int catId);
    }

    public static final String TAG = NewSyiL2CategoriesRecyclerViewAdapter.class.getCanonicalName();

}
