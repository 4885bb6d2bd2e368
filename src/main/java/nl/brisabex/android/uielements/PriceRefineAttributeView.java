/*
 * Refine row for the price range. Its value comes from a car-specific formatter when the main
 * category is cars, and from getDisplayPrice otherwise; both read the cent bounds in SearchParams.
 * A click converts those bounds to whole euros and opens a shared integer range dialog. The chosen
 * euros are converted back to cents and passed to the first RefineSelectionListener found,
 * checking the activity before the target fragment.
 */
package nl.brisabex.android.uielements;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.cars.CarAttributesFormatter;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.listener.RefineSelectionListener;
import nl.brisabex.android.utils.PriceUtils;

class PriceRefineAttributeView extends RefineAttributeView {

    /**
     * Both strings are resolved once when the class loads, through the application context, not
     * each time a row is displayed.
     */
    public static final String NO_PRICE_SELECTED_TEXT = MpApplication.getAppContext().getString(R.string.all);
    protected static final String TITLE = MpApplication.getAppContext().getString(R.string.refinePriceTitle);

    private final SearchParams searchParams;

    private final CarAttributesFormatter carAttributesFormatter = new CarAttributesFormatter();

    public static PriceRefineAttributeView createFor(SearchParams searchParams) {
        return new PriceRefineAttributeView(searchParams);
    }

    private PriceRefineAttributeView(SearchParams searchParams) {
        this.searchParams = searchParams;
    }

    @Override
    public View.OnClickListener getClickListener(final FragmentActivity activity, final Fragment targetFragment) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handlePriceViewClick(activity, targetFragment, searchParams, false);
            }
        };
    }

    @Override
    protected String getDisplayTitle() {
        return TITLE;
    }

    @Override
    public String getDisplayValue() {
        if (isCarsRefine()) {
            // The car formatter receives the raw cent bounds, nulls included.
            return carAttributesFormatter.getPriceDisplayValue(this.searchParams.getFromPriceInCents(), this.searchParams.getToPriceInCents());
        } else {
            return getDisplayPrice(this.searchParams.getFromPriceInCents(), this.searchParams.getToPriceInCents());
        }
    }

    // 91 is the cars main category
    private boolean isCarsRefine() {
        return this.searchParams.getMainCategoryId() == 91;
    }

    /**
     * Cases are checked in this order. Both null gives the "all" text. A to price of exactly 0
     * gives the free text, even when a from price is set. Only a to price gives the up-to text,
     * and only a from price gives the from text. Two bounds give both euro strings joined by " -
     * ", so from 1000 with to 2500 shows the formatted 1000 and 2500 cents around a dash.
     */
    protected static String getDisplayPrice(Integer fromPriceInCents, Integer toPriceInCents) {
        String priceDisplayValue;
        if (fromPriceInCents == null && toPriceInCents == null) {
            priceDisplayValue = NO_PRICE_SELECTED_TEXT;
        }
        else if (toPriceInCents != null && toPriceInCents == 0) {
            priceDisplayValue = MpApplication.getAppContext().getString(R.string.priceTypeFree);
        }
        else if (fromPriceInCents == null) {
            priceDisplayValue = MpApplication.getAppContext().getString(R.string.upToAndIncluding, PriceUtils.centsToEuroString(toPriceInCents));
        }
        else if (toPriceInCents == null) {
            priceDisplayValue = MpApplication.getAppContext().getString(R.string.genericRangeFromLowerCase, PriceUtils.centsToEuroString(fromPriceInCents));
        }
        else {
            priceDisplayValue = PriceUtils.centsToEuroString(fromPriceInCents) + " - " + PriceUtils.centsToEuroString(toPriceInCents);
        }

        return priceDisplayValue;
    }

    /**
     * Reads both cent bounds from refineParams; this class's own click listener passes false for
     * isSelectAllSelected.
     */
    protected static void handlePriceViewClick(final FragmentActivity activity, final Fragment targetFragment, SearchParams refineParams, final boolean isSelectAllSelected) {
        handlePriceViewClick(activity, targetFragment, refineParams.getFromPriceInCents(), refineParams.getToPriceInCents(), isSelectAllSelected);
    }

    private static void handlePriceViewClick(final FragmentActivity activity, final Fragment targetFragment, final Integer startPriceInCents, final Integer endPriceInCents, final boolean isSelectAllSelected) {
        // A missing bound is passed to the dialog as -1, and a set bound is converted from cents
        // to whole euros first.
        final int startPrice = startPriceInCents == null ? -1 : PriceUtils.centsRoundedToEuros(startPriceInCents);
        final int endPrice = endPriceInCents == null ? -1 : PriceUtils.centsRoundedToEuros(endPriceInCents);

        showIntegerRangeSelectionDialog(
                activity,
                MpApplication.getAppContext().getResources().getString(R.string.priceFromToText), // title
                startPrice, endPrice,
                R.string.euroSign, -1,
                (selectedStartPrice, selectedEndPrice) -> {

                        // The activity is checked first. If neither it nor the target fragment
                        // implements RefineSelectionListener, the selection is not delivered
                        // anywhere.
                        if(activity instanceof RefineSelectionListener){
                            ((RefineSelectionListener)activity).priceRangeInCentsSelected(
                                    PriceUtils.eurosToCents(selectedStartPrice),
                                    PriceUtils.eurosToCents(selectedEndPrice),
                                    isSelectAllSelected

                            );
                        }
                        else if(targetFragment instanceof RefineSelectionListener)
                        {
                            ((RefineSelectionListener)targetFragment).priceRangeInCentsSelected(
                                    PriceUtils.eurosToCents(selectedStartPrice),
                                    PriceUtils.eurosToCents(selectedEndPrice),
                                    isSelectAllSelected
                            );
                        }
                });
    }
}
