/*
 * Price refinement entry bound to one SearchSession, which is given at creation through createFor.
 * It renders the session's price range in cents as text. When the main category id is 91 the text
 * comes from the injected DisplayValueFormatter, and otherwise from getDisplayPrice. On click it
 * either hands off to a supplied RefineAttributeClickListener or opens an integer range dialog in
 * whole euros. The selected range is converted back to cents and sent to the activity or fragment
 * if either implements RefineSelectionListener. Throughout, a null price bound is turned into -1,
 * meaning "not set".
 */
package unnamed;

import nl.brisabex.android.features.searchrefine.domain.listener.RefineSelectionListener;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineAttributeClickListener;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.utils.PriceUtils;
import androidx.annotation.Nullable;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;

import org.koin.java.KoinJavaComponent;

public class PriceRefineAttribute extends RefineSearchAttribute {

    /**
     * Resolved from Koin each time an instance is constructed.
     */
    private final DisplayValueFormatter carAttributesFormatter = KoinJavaComponent.get(DisplayValueFormatter.class);
    private final SearchSession searchSession;

    @Override
    public String getDisplayTitle() {
        // Uses the application context, because the interface method takes no Context.
        return getDisplayTitle(MpApplication.getAppContext());
    }

    public static String getDisplayPrice(@Nullable Integer fromPriceInCents, @Nullable Integer toPriceInCents) {
        return getDisplayPrice(MpApplication.getAppContext(), fromPriceInCents, toPriceInCents);
    }

    public static String getDisplayPrice(Context context, @Nullable Integer fromPriceInCents, @Nullable Integer toPriceInCents) {
        // A null bound becomes -1, so an explicit -1 from a caller is also treated as unset.
        int fromPrice = fromPriceInCents == null ? -1 : fromPriceInCents;
        int toPrice = toPriceInCents == null ? -1 : toPriceInCents;

        // Examples: (null, null) gives the "all" text; (500, 0) gives "free"; (null, 2000) gives
        // the up-to text; (1000, null) gives the from text; (1000, 2000) gives the two euro
        // strings joined by " - ".
        if (fromPrice == -1 && toPrice == -1) {
            return getNoPriceSelectedText(context);

        } else if (toPrice == 0) {
            return context.getString(ResourceIds8.StringIds.priceTypeFree);

        } else if (fromPrice == -1) {
            return context.getString(ResourceIds8.StringIds.upToAndIncluding, PriceUtils.centsToEuroString(toPrice));

        } else if (toPrice == -1) {
            return context.getString(ResourceIds8.StringIds.genericRangeFromLowerCase, PriceUtils.centsToEuroString(fromPrice));

        } else {
            return PriceUtils.centsToEuroString(fromPrice) + " - " + PriceUtils.centsToEuroString(toPrice);
        }
    }

    public static String getNoPriceSelectedText() {
        return getNoPriceSelectedText(MpApplication.getAppContext());
    }

    public static String getNoPriceSelectedText(Context context) {
        return context.getString(ResourceIds8.StringIds.all);
    }

    public String getDisplayTitle(Context context) {
        return context.getString(ResourceIds8.StringIds.refinePriceTitle);
    }

    @Override
    public View.OnClickListener getClickListener(final FragmentActivity activity, final Fragment fragment, final SearchRefineSource searchRefineSource,
                                                 @Nullable RefineAttributeClickListener searchNonAttributeClickListener) {
        // The click lambda captures the session held by this instance, so it sends the current
        // search params when clicked.
        return v -> handlePriceViewClick(activity, fragment, searchSession, searchRefineSource, searchNonAttributeClickListener);
    }

    public static void handlePriceViewClick(FragmentActivity activity, Fragment fragment, SearchSession searchSession, SearchRefineSource searchRefineSource,
                                            @Nullable RefineAttributeClickListener searchNonAttributeClickListener) {
        // A supplied listener takes over completely, and the range dialog is not shown.
        if (searchNonAttributeClickListener != null) {
            searchNonAttributeClickListener.onItemNonAttributeClickListener(searchSession, SearchNonAttributeEnum.ATTRIBUTE_PRICE);
        } else {
            // The bounds are read from the session at click time, not when the listener was made.
            handlePriceViewClick(activity, fragment, searchSession.searchParams.getFromPriceInCents(), searchSession.searchParams.getToPriceInCents(), searchRefineSource);
        }
    }

    @Override
    public String getDisplayValue() {
        // Category 91 sends the same cent bounds through the injected formatter instead of
        // getDisplayPrice.
        if (isCarsRefine()) {
            return carAttributesFormatter.getPriceDisplayValue(searchSession.searchParams.getFromPriceInCents(),
                    searchSession.searchParams.getToPriceInCents());
        } else {
            return getDisplayPrice(searchSession.searchParams.getFromPriceInCents(),
                    searchSession.searchParams.getToPriceInCents());
        }
    }

    private static void handlePriceViewClick(final FragmentActivity activity, final Fragment fragment, Integer fromPrice, Integer toPrice,
                                             final SearchRefineSource searchRefineSource) {
        // The dialog works in whole euros, so cents are rounded through PriceUtils, and an unset
        // bound becomes -1.
        int fromPriceEuros = fromPrice == null ? -1 : PriceUtils.centsRoundedToEuros(fromPrice),
                toPriceEuros = toPrice == null ? -1 : PriceUtils.centsRoundedToEuros(toPrice);
        String prefix = MpApplication.getAppContext().getResources().getString(ResourceIds8.StringIds.priceFromToText);
        showIntegerRangeSelectionDialog(activity, prefix, fromPriceEuros, toPriceEuros, ResourceIds8.StringIds.euroSign, -1,
                (fromEuros, toEuros) -> {
                    // The activity is checked first. If neither the activity nor the fragment
                    // implements RefineSelectionListener, the selection is dropped.
                    if (activity instanceof RefineSelectionListener) {
                        ((RefineSelectionListener) activity).priceRangeInCentsSelected(PriceUtils.eurosToCents(fromEuros),
                                PriceUtils.eurosToCents(toEuros), searchRefineSource);
                    } else if (fragment instanceof RefineSelectionListener) {
                        ((RefineSelectionListener) fragment).priceRangeInCentsSelected(PriceUtils.eurosToCents(fromEuros),
                                PriceUtils.eurosToCents(toEuros), searchRefineSource);
                    }
                });
    }

    /**
     * Private, so instances come only from createFor.
     */
    private PriceRefineAttribute(SearchSession searchSession) {
        this.searchSession = searchSession;
    }

    public static PriceRefineAttribute createFor(SearchSession searchSession) {
        return new PriceRefineAttribute(searchSession);
    }

    private boolean isCarsRefine() {
        // Compares the session's main category id with the fixed value 91.
        return searchSession.searchParams.getMainCategoryId() == 91;
    }
}
