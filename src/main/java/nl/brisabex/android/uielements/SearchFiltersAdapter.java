/*
 * Builds a horizontal row of filter chips from a search session and routes taps on them to the
 * matching refine UI. processSearchData turns the session into a fixed-order list of ChipData: the
 * all-filters button, then category, location and price, then one chip per search attribute, and
 * optionally a language chip. onBindViewHolder renders each entry, and handleItemClick opens the
 * dialog or view for the tapped chip. Attribute chips find their attribute by subtracting the
 * FilterChip offset from the adapter position, so the leading chip order must match the enum
 * indices. A second holder wraps a header copy of the all-filters chip whose width shrinks as the
 * list scrolls.
 */
package nl.brisabex.android.uielements;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.RefineSearchFragment;
import nl.brisabex.android.activity.search.LrpActivity;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.capi.json.JsonSearchResult;
import nl.brisabex.android.config.FeatureMatrix;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.fragment.dialog.CategoryCountDialogFragment;
import nl.brisabex.android.fragment.dialog.LanguageSelectionDialogFragment;
import nl.brisabex.android.utils.MultiScreenHelper;
import nl.brisabex.android.utils.SearchAttributeCache;
import com.evtetec.android.core.utils.Utils;

public class SearchFiltersAdapter extends RecyclerView.Adapter<SearchFiltersAdapter.FilterItemViewHolder> {
    /**
     * Smallest width the header all-filters chip may shrink to, in dp; it is converted to pixels
     * once the header chip has been laid out.
     */
    public static final int MIN_WIDTH_FILTER_ICON_IN_DP = 40;
    /**
     * Read from the application context when the class loads, so that context must exist before
     * this adapter is first used. Every chip label uses it as its left margin, and the all-filters
     * chip also uses it as its right margin.
     */
    public static final int HALF_MD_MARGIN = MpApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.halfMdMargin);
    private MpFragmentActivity activity;
    private List<JsonSearchResult.SearchAttribute> availableSearchAttributes;
    private SearchParams searchParams;
    private final CategorySelectionHelper categorySelectionHelper = new CategorySelectionHelper();
    /**
     * Backing list of the adapter. Positions 0 to 3 always hold the refine, category, location and
     * price chips, attribute chips follow, and a language chip may come last.
     */
    ArrayList<ChipData> chipsData = new ArrayList<>();
    /**
     * Wraps a view outside the RecyclerView, so its adapter position is NO_POSITION and taps on it
     * fall through to the refine action in the click listener.
     */
    private final FilterItemViewHolder allFiltersChipCopyToAnimate;
    /**
     * Both widths stay 0 until the header chip's first global layout, and handleScrollOffsetChange
     * does nothing while either is 0.
     */
    private int animationLayoutMinWidth = 0;
    private int animationLayoutMaxWidth = 0;

    public SearchFiltersAdapter(MpFragmentActivity activity, SearchSession session, View filtersChipatHeader) {
        this.activity = activity;
        this.allFiltersChipCopyToAnimate = new FilterItemViewHolder(filtersChipatHeader);

        // Only registers a layout listener, so the animation widths are not known yet when the
        // constructor returns.
        prepareForFilterChipAnimations();

        processSearchData(session);
    }

    /**
     * Maps an adapter position to an attribute. With the offset 4, position 6 gives attribute
     * index 2. Positions before the attribute chips, and the language chip after them, give null.
     */
    private JsonSearchResult.SearchAttribute getAttributeForPosition(int position) {
        position = position - FilterChip.attributeChipOffset();

        if (position >= 0 && availableSearchAttributes != null && !availableSearchAttributes.isEmpty() && position < availableSearchAttributes.size()) {
            return availableSearchAttributes.get(position);
        }
        return null;
    }

    /**
     * When the most detailed category id is 91, the browse-all-brands text is appended in brackets
     * after the category name.
     */
    private String getCategoryDisplayValue(SearchParams currentSearchParams) {
        if (currentSearchParams.getMostDetailedCategoryId() == 91) {
            return currentSearchParams.getMostDetailedCategory() + " (" + activity.getString(R.string.browseAllBrandsText) + ")";
        } else {
            return currentSearchParams.getMostDetailedCategory();
        }
    }

    private String getLanguageSelectionValue() {
        return searchParams.getLanguageSelection().displayString();
    }

    /**
     * Builds the radius followed by the km postfix and, if a postcode is set, the from infix and
     * the postcode. A radius of 0 or less gives an empty string even when a postcode is set, so
     * the chip stays unselected and is not counted.
     */
    private String getLocationDisplayValue(SearchParams currentSearchParams) {
        StringBuilder locationString = new StringBuilder();
        if (currentSearchParams.getRadius() > 0) {
            // add the distance to the string
            locationString.append(currentSearchParams.getRadius());
            locationString.append(activity.getString(R.string.locationDistanceKmPostfix));
            String postCode = currentSearchParams.getPostcode();
            if (!TextUtils.isEmpty(postCode)) {
                // add the postCode to the string
                locationString.append(activity.getString(R.string.locationDistanceFromInfix));
                locationString.append(postCode);
            }
        }
        return locationString.toString();
    }

    /**
     * The no-price-selected text becomes an empty string, so the chip shows its title and
     * numFilterSelected does not count it.
     */
    private String getPriceDisplayValue(Integer fromPriceInCents, Integer toPriceInCents) {
        String priceString = PriceRefineAttributeView.getDisplayPrice(fromPriceInCents, toPriceInCents);
        return PriceRefineAttributeView.NO_PRICE_SELECTED_TEXT.equals(priceString) ? "" : priceString;
    }

    /**
     * Mileage and construction-year attributes in a cars search open the car-specific editor, and
     * every other attribute opens the normal one. Both calls pass true as their last argument.
     */
    private void handleAttributeClicked(JsonSearchResult.SearchAttribute attribute, MpFragmentActivity activity, Fragment refineSearchFragment) {
        if (isCarsSpecificAttribute(attribute)) {
            CarRefineAttributeView.handleAttributeClick(attribute, searchParams, activity, refineSearchFragment, true);
        } else {
            NormalRefineAttributeView.handleAttributeClick(attribute.name, searchParams, attribute, refineSearchFragment, activity, true);
        }
    }

    private void handleItemClick(int filterPosition) {
        // f is null when no refine fragment is added under that tag. Only the category case checks
        // for that; the other handlers receive it as is.
        MpFragment f = (MpFragment) activity.getSupportFragmentManager().findFragmentByTag("refineSearchFragment");
        switch(chipsData.get(filterPosition).type) {
            case REFINE:
                // Only an LrpActivity can show the refine view, so in any other activity this tap
                // does nothing.
                if (activity instanceof LrpActivity) {
                    ((LrpActivity) activity).showRefineView("chips");
                }
                break;
            case CATEGORY:
                // Without the refine fragment, the category dialog is opened directly from the
                // search params.
                if (f == null) {
                    SearchFiltersAdapter.showCategorySelectionDialog(activity, searchParams);
                } else {
                    RefineCategoriesView.handleCategoryViewClick(f);
                }
                break;
            case LOCATION:
                LocationRefineAttributeView.handleLocationViewClick(activity, f, searchParams, true);
                break;
            case PRICE:
                PriceRefineAttributeView.handlePriceViewClick(activity, f, searchParams, true);
                break;
            case LANGUAGE:
                showLanguageSelectionDialog(f);
                break;
            // Attribute chips, and any type not listed above, are resolved through their position.
            case ATTRIBUTE:
            default:
                handleAttributeClicked(getAttributeForPosition(filterPosition), activity, f);
        }
    }

    /**
     * True only when the search is a cars refine, or the helper has an automotive category
     * selected, and the attribute is mileage or construction year.
     */
    private boolean isCarsSpecificAttribute(JsonSearchResult.SearchAttribute currentAttribute) {
        boolean mainCategoryIsCars = RefineSearchFragment.isCarsRefine(searchParams) || categorySelectionHelper.isAutomotiveCategorySelected();
        boolean mileageOrConstructionYear = CarRefineAttributeView.isMileageOrConstructionYearAttribute(currentAttribute);
        return mainCategoryIsCars && mileageOrConstructionYear;
    }

    /**
     * Makes the header chip visible so that it gets laid out, then records its full width on the
     * first layout pass as the animation maximum.
     */
    private void prepareForFilterChipAnimations() {
        if (allFiltersChipCopyToAnimate != null && allFiltersChipCopyToAnimate.getOuterLayout() != null) {
            final ViewGroup animationLayout = allFiltersChipCopyToAnimate.getOuterLayout();
            animationLayout.setVisibility(View.VISIBLE);

            // Measure the widths for the animation once the layout has been done
            ViewTreeObserver viewTreeObserver = animationLayout.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    animationLayoutMaxWidth = animationLayout.getMeasuredWidth();
                    animationLayoutMinWidth = Utils.convertDpToPixelInt(MIN_WIDTH_FILTER_ICON_IN_DP);
                    // Removing the listener means the widths are captured only once. Later
                    // layouts, including those caused by handleScrollOffsetChange changing the
                    // width, cannot overwrite the maximum.
                    animationLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * One chip: its kind and the value shown on it. An empty value means the filter is not set.
     */
    private static class ChipData{
        FilterChip type;
        String displayValue;

        ChipData(FilterChip type, String displayValue) {
            this.displayValue = displayValue;
            this.type = type;
        }
    }

    /**
     * Builds one ATTRIBUTE chip per attribute in list order, so attribute i lands at adapter
     * position 4 + i. A null list gives no chips. Car mileage and construction-year values come
     * from the search params; other values are looked up in the value map by attribute id.
     */
    private ArrayList<ChipData> processAttributes(List<JsonSearchResult.SearchAttribute> attributeList, Map<String,
            ArrayList<String>> attributeValues) {
        ArrayList<ChipData> result = new ArrayList<>();

        if (attributeList != null) {
            for(JsonSearchResult.SearchAttribute attribute: attributeList) {
                if (isCarsSpecificAttribute(attribute)) {
                    result.add(new ChipData(FilterChip.ATTRIBUTE, CarRefineAttributeView.getDisplayValue(attribute, searchParams)));
                } else {
                    result.add(new ChipData(FilterChip.ATTRIBUTE, SearchAttributeCache.getAttributeValueDisplayString(attribute, attributeValues.get(attribute.id))));
                }
            }
        }

        return result;
    }

    /**
     * Rebuilds chipsData from scratch. The add order here must match the FilterChip indices,
     * because getAttributeForPosition expects exactly four chips before the attributes.
     */
    private void processSearchData(SearchSession session) {
        searchParams = session.searchParams.getCopy();
        availableSearchAttributes = session.attributes;
        chipsData.clear();
        // This chip's label is never empty, which is why numFilterSelected starts counting at -1.
        chipsData.add(new ChipData(FilterChip.REFINE, activity.getString(R.string.filters))); // Refine (all filters) button
        chipsData.add(new ChipData(FilterChip.CATEGORY, getCategoryDisplayValue(searchParams)));
        chipsData.add(new ChipData(FilterChip.LOCATION, getLocationDisplayValue(searchParams)));
        chipsData.add(new ChipData(FilterChip.PRICE, getPriceDisplayValue(searchParams.getFromPriceInCents(), searchParams.getToPriceInCents())));

        chipsData.addAll(processAttributes(availableSearchAttributes, searchParams.getAttributes()));

        // When enabled, the language chip is added last, after all attribute chips.
        if (FeatureMatrix.instance().getSupportsMultipleSearchLanguages()) {
            chipsData.add(new ChipData(FilterChip.LANGUAGE, getLanguageSelectionValue()));
        }

        categorySelectionHelper.updateSelection(searchParams.getMostDetailedCategoryId());
    }

    /**
     * Does nothing when the most detailed category is not in the category cache. A root category
     * gets the choose-a-group title and any other category the choose-a-category title. The dialog
     * is rooted at the main category with the current category preselected.
     */
    public static void showCategorySelectionDialog(MpFragmentActivity activity, SearchParams searchParams) {
        MpCategory mpCategory = MpApplication.categoryCache.getCachedCategory(searchParams.getMostDetailedCategoryId());
        if (mpCategory != null) {
            int titleId = mpCategory.isRoot() ? R.string.chooseAGroup : R.string.chooseACategory;
            int rootId = searchParams.getMainCategoryId();
            int selectedId = searchParams.getMostDetailedCategoryId();
            MpFragment f = (MpFragment) activity.getSupportFragmentManager().findFragmentByTag("refineSearchFragment");
            CategoryCountDialogFragment.showFor(titleId, rootId, selectedId, activity.getSupportFragmentManager(), f, true);
        }
    }

    private void showLanguageSelectionDialog(MpFragment targetFragment) {
        LanguageSelectionDialogFragment languageDialog = LanguageSelectionDialogFragment.newInstance(searchParams.getLanguageSelection());
        // The refine fragment, which may be null, becomes the dialog's target fragment with
        // request code 0.
        languageDialog.setTargetFragment(targetFragment, 0);
        languageDialog.show(activity.getSupportFragmentManager(), "languageSelectionDialog");
    }

    private void updateFilterBadges(FilterItemViewHolder filtersHolder) {
        filtersHolder.displayAllFiltersButton(numFilterSelected());
    }

    @Override
    public int getItemCount() {
        return chipsData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every chip uses the same layout, so all positions share one view type.
        return R.id.viewTypeSingleSelectFilter; // single select filter
    }

    /**
     * Shrinks the header all-filters chip as the list scrolls, with width = max width - offset;
     * with a max of 300 px, an offset of 100 gives 200 px. An offset that would push the width
     * below the minimum, or a negative offset, leaves the last width in place. An offset of 0
     * hides the chip.
     */
    public void handleScrollOffsetChange(int newOffset) {
        if (animationLayoutMaxWidth > 0 && animationLayoutMinWidth > 0) {
            ViewGroup allFiltersChipOuterLayout = allFiltersChipCopyToAnimate.getOuterLayout();
            if (newOffset == 0) {
                allFiltersChipOuterLayout.setVisibility(View.GONE);
            }  else {
                allFiltersChipOuterLayout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = allFiltersChipOuterLayout.getLayoutParams();
                int newSize = animationLayoutMaxWidth - newOffset;
                if (newSize <= animationLayoutMaxWidth && newSize >= animationLayoutMinWidth) {
                    layoutParams.width = newSize;
                    allFiltersChipOuterLayout.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Counts chips with a non-empty value, minus one for the refine chip, whose label is always
     * set. With the default chips and only a price set, the result is 1.
     */
    public int numFilterSelected() {
        int result = -1; // adjust for the value filter in the filter button
        for(ChipData data: chipsData) {
            if (!TextUtils.isEmpty(data.displayValue)) {
                result++;
            }
        }
        return result;
    }

    /**
     * Rebuilds the chips and rebinds all of them, which also refreshes both all-filters badges.
     */
    public void updateView(SearchSession session) {
        processSearchData(session);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final FilterItemViewHolder mHolder, int position) {
        ChipData data = chipsData.get(position);
        FilterChip type = data.type;
        String displayValue = data.displayValue;

        switch (type) {
            case REFINE:
                // The list's refine chip and the header copy get the same count, so the two badges
                // stay in step.
                updateFilterBadges(mHolder);
                updateFilterBadges(allFiltersChipCopyToAnimate);
                break;
            case CATEGORY:
                mHolder.displayItem(activity.getString(R.string.refineCategoryTitle), displayValue);
                break;
            case LOCATION:
                mHolder.displayItem(activity.getString(R.string.refineLocationTitle), displayValue);
                break;
            case PRICE:
                mHolder.displayItem(activity.getString(R.string.refinePriceTitle), displayValue);
                break;
            case LANGUAGE:
                mHolder.displayItem(activity.getString(R.string.searchLanguagesFilter), displayValue);
                break;
            default:
                // Attribute chips show the attribute name until a value is selected.
                JsonSearchResult.SearchAttribute currentAttribute = getAttributeForPosition(position);
                mHolder.displayItem(currentAttribute.name, displayValue);
        }
    }

    @Override
    public FilterItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_filter_chip, parent, false);

        return new FilterItemViewHolder(v);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    /**
     * The indices of REFINE through PRICE equal their positions in chipsData, and ATTRIBUTE's
     * index is the position where attribute chips begin.
     */
    enum FilterChip {
        REFINE(0), CATEGORY(1), LOCATION(2), PRICE(3), ATTRIBUTE(4), LANGUAGE(5);

        private final int index;

        FilterChip(int index) {
            this.index = index;
        }

        public static int attributeChipOffset() {
            return ATTRIBUTE.index;
        }
    }

    /**
     * Holds the views of one chip layout. The same class also wraps the header copy of the
     * all-filters chip.
     */
    protected class FilterItemViewHolder extends RecyclerView.ViewHolder {
        private final TextView filterLabel;
        private final TextView filterBadge;
        private final TextView filtersActiveBadge;
        private final View filterIcon;
        private final View filterDropDown;
        /**
         * A holder outside the RecyclerView, such as the header copy, reports NO_POSITION, so its
         * taps act as a tap on the refine chip at index 0.
         */
        private View.OnClickListener onClickListener = view -> {
            int position = this.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                SearchFiltersAdapter.this.handleItemClick(position);
            } else {
                // The REFINE button for all the filters
                SearchFiltersAdapter.this.handleItemClick(FilterChip.REFINE.index); // Refine (all filters) button
            }
        };

        public FilterItemViewHolder(View itemView) {
            super(itemView);
            filterLabel = itemView.findViewById(R.id.filterValue);
            filterBadge = itemView.findViewById(R.id.filterBadge);
            filtersActiveBadge = itemView.findViewById(R.id.filtersActiveBadge);
            filterIcon = itemView.findViewById(R.id.filterIcon);
            filterDropDown = itemView.findViewById(R.id.filterDropDown);

            itemView.setOnClickListener(onClickListener);
        }

        /**
         * The left margin is always HALF_MD_MARGIN; only the right margin varies, taking that
         * value on the all-filters chip and 0 on the others.
         */
        private void updateRightMargin(int leftAndRightMargin) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) filterLabel.getLayoutParams();
            lp.setMargins(HALF_MD_MARGIN, 0, leftAndRightMargin, 0);
            filterLabel.setLayoutParams(lp);
        }

        /**
         * Shows the refine label and icon. A positive count also shows the active badge, capped as
         * "9+" above 9, so a count of 12 shows "9+".
         */
        public void displayAllFiltersButton(int filterCount) {
            filterLabel.setText(R.string.refine);
            if (filterCount > 0) {
                filtersActiveBadge.setVisibility(View.VISIBLE);
                filtersActiveBadge.setText(filterCount > 9 ? "9+" : "" + filterCount);
                filterIcon.setVisibility(View.VISIBLE);
            } else {
                filterIcon.setVisibility(View.VISIBLE);
                filtersActiveBadge.setVisibility(View.GONE);
                filterBadge.setVisibility(View.GONE);
            }
            // This text is recomputed from the adapter rather than taken from filterCount.
            filterBadge.setText("" + numFilterSelected());
            filterDropDown.setVisibility(View.GONE);
            updateRightMargin(HALF_MD_MARGIN);
            // The all-filters chip is never shown as selected.
            itemView.setSelected(false);
        }

        /**
         * A chip with a value shows that value and is marked selected; otherwise it shows its
         * title and stays unselected. The icon and badges are hidden and the drop-down arrow is
         * shown.
         */
        public void displayItem(String filterTitle, String filterValue) {
            boolean hasValue = !TextUtils.isEmpty(filterValue);
            MultiScreenHelper.setText(filterLabel, hasValue ? filterValue : filterTitle);
            updateRightMargin(0);
            filterIcon.setVisibility(View.GONE);
            filterBadge.setVisibility(View.GONE);
            filtersActiveBadge.setVisibility(View.GONE);
            filterDropDown.setVisibility(View.VISIBLE);
            itemView.setSelected(hasValue);
        }

        /**
         * The item view must be a ViewGroup, or this cast throws.
         */
        public ViewGroup getOuterLayout() {
            return (ViewGroup) itemView;
        }
    }
}
