/*
 * Binds favourite ads into list rows and fills the empty-state row, building on
 * PartialAdsListAdapter. Rows show a glass pane for unpublished ads, image, title, price, placing
 * date, city and, under category sort, a category header at each new category. Car rows can carry
 * a compare checkbox whose flags isCompareEnable and isCompareChecked live on the shared PartialAd
 * items. setCompareCheckBoxesEnable sets the first, and the listener wired in onBindViewHolder
 * sets the second and reports it through onCompareCheck. The empty row shows loading dots until
 * favourites are loaded, then a login prompt or a no-favourites message.
 */
package nl.brisabex.android.features.placing.mymp.myfavorites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.designsystem.view.input.HzCheckbox;
import com.evtetec.android.core.designsystemtokens.R;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.formatter.HzDateFormatter;

import java.util.Date;
import java.util.List;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpDataModel;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemViewHolder;
import nl.brisabex.android.features.placing.mymp.myads.PartialAdsListAdapter;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.utils.CategoryCache;

public class MyFavoritesListAdapter extends PartialAdsListAdapter {
    private final CategoryCache categoryCache;
    /**
     * When false, onBindViewHolder wires no compare checkbox and displayItem passes false to
     * setCarCompare.
     */
    private final boolean shouldShowCompareCheckboxes;
    private final RecyclerViewFavouriteItemClickListener listener;

    public MyFavoritesListAdapter(
            Context context,
            CategoryCache categoryCache,
            RecyclerViewFavouriteItemClickListener listener,
            List<PartialAd> items,
            Boolean shouldShowCompareCheckboxes
    ) {
        super(context, items, listener);
        // Kept as the favourites-specific type, besides being passed to super, so that checkbox
        // changes can call onCompareCheck.
        this.listener = listener;
        this.shouldShowCompareCheckboxes = shouldShowCompareCheckboxes;
        this.categoryCache = categoryCache;
    }


    /**
     * Always puts the clock icon at the start of the date view. A null placeDate sets empty text
     * so a reused row does not keep an earlier ad's date.
     */
    private void setPlaceDate(MyMpItemViewHolder holder, PartialAd item) {
        TextView datePlaced = holder.getPlacingDate();
        Drawable startIcon = AppCompatResources.getDrawable(context, R.drawable.clock_tiny);
        datePlaced.setCompoundDrawablesWithIntrinsicBounds(startIcon, null, null, null);

        Date placeDate = item.placeDate;
        if (placeDate != null) {
            datePlaced.setText(HzDateFormatter.instance.getFormattedDateInDutch(placeDate));
        } else {
            datePlaced.setText("");
        }
    }

    @Override
    public int getItemLayoutId() {
        return nl.brisabex.android.R.layout.my_favorite_and_bid_list_item;
    }

    /**
     * Changes isCompareEnable only on car items that are not compare-checked and whose flag
     * differs, and redraws just those rows. Example: items [unchecked car enabled, checked car
     * enabled, non-car] with false give one change and one notifyItemChanged(0); the checked car
     * stays enabled.
     */
    public void setCompareCheckBoxesEnable(Boolean isEnabled) {
        if (this.items == null) {
            return;
        }

        for (int itemIndex = 0; itemIndex < this.items.size(); itemIndex++) {
            PartialAd item = this.items.get(itemIndex);

            if (item.isCar() && !item.isCompareChecked && item.isCompareEnable != isEnabled) {
                item.isCompareEnable = isEnabled;
                notifyItemChanged(itemIndex);
            }
        }
    }

    @Override
    public void displayEmptyState(MyMpItemViewHolder holder) {
        if (!MpApplication.getInstance().getMyFavoritesController().isDataLoaded()) {
            showLoadingView(holder);
        } else {
            hideLoadingView(holder);

            // Logged-out users get a login prompt with no subtitle and a login button; the tap
            // itself is handled in initEmptyState.
            if (!MpDataModel.getInstance().isUserLoggedIn()) {
                holder.setNoItemsState(
                        com.evtetec.android.core.appresources.R.string.myMpLoginToSeeFavorites,
                        MultiScreenHelper.EMPTY_STRING_ID,
                        com.evtetec.android.core.appresources.R.drawable.heart
                );

                holder.setNoItemsButtonText(com.evtetec.android.core.appresources.R.string.login);
            } else {
                holder.setNoItemsState(
                        com.evtetec.android.core.appresources.R.string.myMpNoFavorites,
                        com.evtetec.android.core.appresources.R.string.myMpNoFavoritesSubtext,
                        com.evtetec.android.core.appresources.R.drawable.heart
                );

                holder.setNoItemsButtonText((MultiScreenHelper.EMPTY_STRING_ID));
            }
        }
    }

    @Override
    public void displayItem(MyMpItemViewHolder holder, int position) {
        PartialAd item = this.items.get(position);

        holder.setGlassPainVisibility(!item.isPublished);
        holder.setCarCompare(
                item.isCar(),
                item.isCompareChecked,
                this.shouldShowCompareCheckboxes
        );

        // Images
        setImageForAd(holder, item);

        // Title
        holder.setTitle(item.title);

        // Price
        holder.setPrice(item.getDisplayPrice());

        // Placed date
        setPlaceDate(holder, item);

        // Location
        if (item.adAddress != null && item.adAddress.city != null && !TextUtils.isEmpty(item.adAddress.city)) {
            holder.getLocation().setVisibility(View.VISIBLE);
            holder.getLocation().setText(item.adAddress.city);
        } else {
            // INVISIBLE rather than GONE keeps the row's layout space when the address, the city
            // or its text is missing.
            holder.getLocation().setVisibility(View.INVISIBLE);
        }

        // Set label with category name if applicable
        holder.getCategoryLabel().setVisibility(View.GONE);
        // The label was hidden just above so a reused row starts without it. It is shown only
        // under category sort and only where the category differs from the previous visible item.
        // Example: visible category ids [5, 5, 7] show labels at positions 0 and 2.
        if (this.currentSortOrder.equals(SortOrder.CATEGORY)) {
            // If the previous item has another categoryId than this item, display the category
            PartialAd previousItem = getPreviousVisibleItem(position);
            if (previousItem == null || previousItem.categoryId != item.categoryId) {
                holder.getCategoryLabel().setVisibility(View.VISIBLE);
                MpCategory category = categoryCache.getCachedCategory(item.categoryId);
                TextView categoryL1 = holder.itemView.findViewById(nl.brisabex.android.R.id.categoryLabelL1);
                TextView categoryL2 = holder.itemView.findViewById(nl.brisabex.android.R.id.categoryLabelL2);
                // Line one gets the parent category name and line two the category's own name. An
                // uncached or parentless category leaves both lines empty while the label stays
                // visible.
                if (category != null && category.getParentCategory() != null) {
                    categoryL1.setText(category.getParentCategory().getName());
                    categoryL2.setText(category.getName());
                } else {
                    categoryL1.setText("");
                    categoryL2.setText("");
                }
            }
        }

        holder.getContentView().setSelected(isSelected(position));
    }

    @Override
    public void initEmptyState(MyMpItemViewHolder holder) {
        // Tapping the empty row opens the login options dialog only when logged out; logged-in
        // taps do nothing. The context must be a FragmentActivity, since it is cast when the tap
        // happens.
        holder.itemView.setOnClickListener(v -> {
            FragmentActivity fragmentActivity = (FragmentActivity) this.context;

            boolean isLoggedIn = MpDataModel.getInstance().isUserLoggedIn();

            if (!isLoggedIn) {
                LoginOptionsDialogFragment.showWithDefaultMessage(fragmentActivity.getSupportFragmentManager());
            }
        });
    }

    @Override
    public void onBindViewHolder(MyMpItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final int itemIndex = position;
        if (itemIndex == RecyclerView.NO_POSITION || this.items == null || !shouldShowCompareCheckboxes) {
            return;
        }

        HzCheckbox compareCheckbox = (HzCheckbox) holder.itemView.findViewById(nl.brisabex.android.R.id.compareCheckbox);

        if (compareCheckbox != null) {
            compareCheckbox.setCheckboxEnable(this.items.get(itemIndex).isCompareEnable);

            // A new listener is set on every bind, replacing the one left by the row's previous
            // item; it captures the position bound here.
            compareCheckbox.setOnCheckedChangeListener((CompoundButton checkbox, boolean isChecked) -> {
                // View.isShown is false when the checkbox or an ancestor is not visible or it is
                // not attached to a window, so such changes are ignored.
                if (!checkbox.isShown()) {
                    return;
                }

                PartialAd favoriteGA = this.items.get(itemIndex);

                if (favoriteGA != null) {
                    favoriteGA.isCompareChecked = isChecked;
                }

                this.listener.onCompareCheck(itemIndex, isChecked);
            });
        }
    }
}
