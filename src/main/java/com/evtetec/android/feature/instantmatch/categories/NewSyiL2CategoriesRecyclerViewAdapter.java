/*
 * Adapter for a list that shows a header row at position 0, followed by those subcategories that
 * allow placing an ad. Adapter positions are therefore shifted by one against the filtered list.
 * Tapping a row or changing its radio button reports the subcategory id to the context passed in,
 * which is cast to SubcategoryClickedListener.
 */
package com.evtetec.android.feature.instantmatch.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.feature.syi.instantmatch.R;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.features.placing.SyiLegacyUsed;

import timber.log.Timber;

@SyiLegacyUsed
public class NewSyiL2CategoriesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final static int VIEW_TYPE_HEADER      = 1;
    private final static int VIEW_TYPE_SUBCATEGORY = 2;

    /**
     * A filtered copy built in the constructor; the caller's list is not changed.
     */
    List<MpCategory> subcategories;
    private SubcategoryClickedListener subcategoryClickedListener;

    public NewSyiL2CategoriesRecyclerViewAdapter(Context context, List<MpCategory> subcategories) {
        this.subcategories = filterForSyi(subcategories);

        // A context that does not implement the listener is only logged, leaving the listener
        // null.
        try {
            subcategoryClickedListener = (SubcategoryClickedListener) context;
        } catch (ClassCastException e) {
            Timber.e("Must implement the interface");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than subcategory gets the header layout.
        if (viewType == VIEW_TYPE_SUBCATEGORY) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            View view = inflater.inflate(R.layout.new_syi_l2_item_layout, parent, false);
            viewHolder = new SubcategoryViewHolder(view);
        } else  {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.new_syi_l2_subcategories_header, parent, false);
            viewHolder = new HeaderViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header rows are not bound here, so their text is whatever the header layout contains.
        if (viewHolder instanceof SubcategoryViewHolder) {
            final MpCategory subcategory = getItem(position);
            final SubcategoryViewHolder subcategoryViewHolder = (SubcategoryViewHolder) viewHolder;
            subcategoryViewHolder.subcategoryTextView.setText(subcategory.getName());
            // The row click and the radio button's checked change both report the same subcategory
            // id.
            subcategoryViewHolder.subcategoryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    subcategoryClickedListener.subcategoryClicked(subcategory.categoryId);
                }
            });
            subcategoryViewHolder.subcategoryRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    subcategoryClickedListener.subcategoryClicked(subcategory.categoryId);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, whatever the list contents.
        if (isPositionHeader(position))
            return VIEW_TYPE_HEADER;
        return VIEW_TYPE_SUBCATEGORY;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    public MpCategory getItem(int position) {
        // Subtracts one to skip the header: adapter position 1 maps to list index 0.
        return subcategories.get(position - 1);
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty filtered list still shows the header row alone.
        return subcategories.size() + 1;
    }

    public interface SubcategoryClickedListener {
        void subcategoryClicked(int subcategoryId);
    }

    public static class SubcategoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout subcategoryLayout;
        RadioButton subcategoryRadioButton;
        TextView subcategoryTextView;

        public SubcategoryViewHolder(View view) {
            super(view);
            subcategoryLayout = view.findViewById(R.id.l2_item_layout);
            subcategoryRadioButton = view.findViewById(R.id.l2_radio_button);
            subcategoryTextView = view.findViewById(R.id.l2_name_textview);
        }
    }


    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerTextView = itemView.findViewById(R.id.header_text);
        }
    }

    /**
     * Keeps the input order and returns a new list holding only categories with placeAdAllowed
     * set.
     */
    private List<MpCategory> filterForSyi(List<MpCategory> allCategories) {
        List<MpCategory> syiCategories = new ArrayList<>();

        for (MpCategory category : allCategories) {
            if (category.placeAdAllowed) {
                syiCategories.add(category);
            }
        }
        return syiCategories;
    }
}
