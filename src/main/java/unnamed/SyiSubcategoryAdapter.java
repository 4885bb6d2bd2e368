/*
 * RecyclerView adapter that shows one header row followed by the subcategories allowed for ad
 * placement, and reports taps to the hosting Context. The constructor filters the list by
 * placeAdAllowed and casts the context to SubcategoryClickedListener. Position 0 is always the
 * header, so any other position p maps to list index p - 1. Holders are created by view type, and
 * binding fills the subcategory rows and wires their click and check listeners to that listener.
 */
package unnamed;

import timber.log.Timber;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.MpCategory;

import java.util.ArrayList;
import java.util.List;

@AdapterMarker
public class SyiSubcategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes returned by getItemViewType and tested in onCreateViewHolder; any value other
     * than the subcategory type inflates a header.
     */
    private static final int VIEW_TYPE_HEADER = 0x1;
    private static final int VIEW_TYPE_SUBCATEGORY = 0x2;

    /**
     * Holds only the filtered categories in a new list, so later changes to the caller's list are
     * not seen here.
     */
    List<MpCategory> subcategories;
    private SubcategoryClickedListener subcategoryClickedListener;

    public SyiSubcategoryAdapter(final Context context, final List<MpCategory> subcategories) {
        this.subcategories = filterForSyi(subcategories);
        // A context that is not a SubcategoryClickedListener is only logged, and the listener
        // field then stays null.
        try {
            subcategoryClickedListener = (SubcategoryClickedListener) context;
        } catch (final ClassCastException e) {
            Timber.e("Must implement the interface");
        }
    }

    /**
     * Keeps the input order. A null input list throws in the for-each loop.
     */
    private List<MpCategory> filterForSyi(final List<MpCategory> subcategories) {
        List<MpCategory> syiSubcategories = new ArrayList<>();
        for (MpCategory category : subcategories) {
            if (category.placeAdAllowed) {
                syiSubcategories.add(category);
            }
        }
        return syiSubcategories;
    }

    /**
     * Shifts by one because the header occupies position 0; for example, position 3 returns
     * subcategories.get(2). Position 0 gives index -1 and throws IndexOutOfBoundsException.
     */
    public MpCategory getItem(int position) {
        return subcategories.get(position - 1);
    }

    @Override
    public int getItemViewType(final int position) {
        return isPositionHeader(position) ? VIEW_TYPE_HEADER : VIEW_TYPE_SUBCATEGORY;
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header, so an empty filtered list still reports 1 item.
        return subcategories.size() + 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Header holders get no binding here.
        if (holder instanceof SubcategoryViewHolder) {
            final MpCategory subcategory = getItem(position);
            final SubcategoryViewHolder subcategoryViewHolder = (SubcategoryViewHolder) holder;
            subcategoryViewHolder.subcategoryTextView.setText(subcategory.getName());
            // The row tap and the radio button's check change both report the same categoryId.
            // Both listeners are replaced on every bind, so a recycled holder reports the category
            // it currently shows.
            subcategoryViewHolder.subcategoryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                  subcategoryClickedListener.subcategoryClicked(subcategory.categoryId);
                }
            });
            subcategoryViewHolder.subcategoryRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                    subcategoryClickedListener.subcategoryClicked(subcategory.categoryId);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == VIEW_TYPE_SUBCATEGORY) {
            // Inflated with attachToRoot false because RecyclerView adds the item view itself.
            final View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.Layout.new_syi_l2_item_layout, parent, false);
            return new SubcategoryViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.Layout.new_syi_l2_subcategories_header, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    public static class SubcategoryViewHolder extends RecyclerView.ViewHolder {
        TextView subcategoryTextView;
        LinearLayout subcategoryLayout;
        RadioButton subcategoryRadioButton;

        public SubcategoryViewHolder(final View itemView) {
            super(itemView);
            // Looks up the three child views once per holder, so binding does not search the view
            // tree each time.
            subcategoryLayout = itemView.findViewById(ResourceIds.Id.l2_item_layout);
            subcategoryRadioButton = itemView.findViewById(ResourceIds.Id.l2_radio_button);
            subcategoryTextView = itemView.findViewById(ResourceIds.Id.l2_name_textview);
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTextView;

        public HeaderViewHolder(final View itemView) {
            super(itemView);
            headerTextView = itemView.findViewById(ResourceIds.Id.header_text);
        }
    }

    /**
     * Implemented by the Context passed to the constructor; it receives the categoryId of the
     * tapped subcategory.
     */
    public interface SubcategoryClickedListener {
        void subcategoryClicked(int categoryId);
    }
}
