/*
 * Builds the price refine row and exposes static price-formatting helpers. Prices are kept in
 * SearchParams as nullable cents. The row text comes from CarAttributesFormatter for the cars
 * category and from getDisplayPrice elsewhere. A click either goes to a
 * RefineAttributeClickListener with ATTRIBUTE_PRICE or opens an integer range dialog in euros. The
 * dialog result is converted back to cents and sent to the activity or target fragment
 * implementing RefineSelectionListener.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.utils.PriceUtils;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.cars.CarAttributesFormatter;
import nl.brisabex.android.activity.search.SearchSession;
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.features.searchrefine.domain.listener.RefineSelectionListener;

public class PriceRefineAttributeView extends RefineAttributeView {

    private final SearchSession             searchSession;
    /**
     * Created per instance, unlike the static formatter in CarRefineAttributeView; it is used only
     * for the cars category.
     */
    private final CarAttributesFormatter    carAttributesFormatter = new CarAttributesFormatter(MpApplication.getAppContext());

    private PriceRefineAttributeView(SearchSession searchSession) {
        this.searchSession  = searchSession;
    }

    public static PriceRefineAttributeView createFor(SearchSession searchSession) {
        return new PriceRefineAttributeView(searchSession);
    }

    /**
     * This overload fills in the application context and defers to the Context-taking version.
     */
    public static String getDisplayPrice(@Nullable Integer fromPriceInCents,
                                         @Nullable Integer toPriceInCents) {
        return getDisplayPrice(MpApplication.getAppContext(), fromPriceInCents, toPriceInCents);
    }

    public static String getNoPriceSelectedText() {
        return getNoPriceSelectedText(MpApplication.getAppContext());
    }

    /**
     * Public entry point. With a listener the click is delegated. Without one, the private
     * overload is chosen by its Integer signature and given the stored cents.
     */
    public static void handlePriceViewClick(FragmentActivity activity,
                                            Fragment targetFragment,
                                            SearchSession searchSession,
                                            SearchRefineSource source,
                                            @Nullable RefineAttributeClickListener listener) {
        if (listener != null) {
            listener.onItemNonAttributeClickListener(searchSession, SearchNonAttributeEnum.ATTRIBUTE_PRICE);
        } else {
            handlePriceViewClick(activity,
                    targetFragment,
                    searchSession.searchParams.getFromPriceInCents(),
                    searchSession.searchParams.getToPriceInCents(),
                    source);
        }

    }

    private boolean isCarsRefine() {
        // 91 is the main category id of cars
        return searchSession.searchParams.getMainCategoryId() == 91;
    }

    @Override
    public View.OnClickListener getClickListener(
            FragmentActivity activity,
            Fragment targetFragment,
            SearchRefineSource source,
            @Nullable RefineAttributeClickListener listener) {
        return v -> handlePriceViewClick(activity,
                targetFragment,
                searchSession,
                source,
                listener);
    }

    @Override
    public String getDisplayTitle() {
        return getDisplayTitle(MpApplication.getAppContext());
    }

    @Override
    public String getDisplayValue() {
        // The cars formatter receives the raw nullable cents; other categories go through
        // getDisplayPrice with the application context.
        if (isCarsRefine()) {
            return carAttributesFormatter.getPriceDisplayValue(searchSession.searchParams.getFromPriceInCents(),
                    searchSession.searchParams.getToPriceInCents());

        } else {
            return getDisplayPrice(searchSession.searchParams.getFromPriceInCents(),
                    searchSession.searchParams.getToPriceInCents());
        }
    }

    public static String getDisplayPrice(final Context context,
                                         @Nullable Integer fromPriceInCents,
                                         @Nullable Integer toPriceInCents) {
        // Null bounds become -1, and the checks then run in order. Both unset gives the "all"
        // text, a zero upper bound gives the free text, then come the one-sided texts, and last a
        // from - to range.
        final int fromPrice = (fromPriceInCents == null ? -1 : fromPriceInCents);
        final int toPrice   = (toPriceInCents   == null ? -1 : toPriceInCents);

        if (fromPrice == -1 && toPrice == -1) {
            return getNoPriceSelectedText(context);
        }

        // This check runs before the one-sided cases, so from 1000 with to 0 still reads as free
        // rather than as a range.
        if (toPrice == 0) {
            return context.getString(R.string.priceTypeFree);
        }

        if (fromPrice == -1) {
            return context.getString(R.string.upToAndIncluding,
                                     PriceUtils.centsToEuroString(toPrice));
        }

        if (toPrice == -1) {
            return context.getString(R.string.genericRangeFromLowerCase,
                                     PriceUtils.centsToEuroString(fromPrice));
        }

        // Example: 1000 and 5000 cents become their two centsToEuroString results joined by " - ".
        return PriceUtils.centsToEuroString(fromPrice) + " - " + PriceUtils.centsToEuroString(toPrice);
    }

    /**
     * Also returned by getDisplayPrice when both bounds are unset.
     */
    public static String getNoPriceSelectedText(Context context) {
        return context.getString(R.string.all);
    }

    public String getDisplayTitle(Context context) {
        return context.getString(R.string.refinePriceTitle);
    }

    private static void handlePriceViewClick(FragmentActivity activity,
                                             Fragment targetFragment,
                                             Integer fromPriceInCents,
                                             Integer toPriceInCents,
                                             SearchRefineSource source) {

        // Cents go through PriceUtils.centsRoundedToEuros before the dialog, while nulls become -1
        // without conversion, so an open end reaches the dialog as -1.
        final int        fromPriceInEuros   = (fromPriceInCents == null ? -1 : PriceUtils.centsRoundedToEuros(fromPriceInCents));
        final int        toPriceInEuros     = (toPriceInCents   == null ? -1 : PriceUtils.centsRoundedToEuros(toPriceInCents));
        final String     priceFromToText    = MpApplication.getAppContext().getResources().getString(R.string.priceFromToText);

        // The price dialog passes R.string.euroSign in the fifth argument and -1 in the sixth, the
        // reverse of the mileage call.
        showIntegerRangeSelectionDialog(activity,
                                        priceFromToText,
                                        fromPriceInEuros,
                                        toPriceInEuros,
                                        R.string.euroSign,
                                        -1,
                                        (f, t) -> {
                                            // Both bounds are converted back with eurosToCents
                                            // before delivery. The activity is preferred over the
                                            // target fragment, and when neither implements the
                                            // listener the result is dropped.
                                            if (activity instanceof RefineSelectionListener) {
                                                ((RefineSelectionListener) activity).priceRangeInCentsSelected(PriceUtils.eurosToCents(f), PriceUtils.eurosToCents(t), source);
                                            } else if (targetFragment instanceof RefineSelectionListener) {
                                                ((RefineSelectionListener) targetFragment).priceRangeInCentsSelected(PriceUtils.eurosToCents(f), PriceUtils.eurosToCents(t), source);
                                            }
                                        });
    }
}
