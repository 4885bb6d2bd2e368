/*
 * Turns optional from/to pairs for construction year, mileage and price into single display
 * strings, reading the range labels and the kilometre postfix from the context given at
 * construction. Each of the three methods makes the same four-way choice. Both bounds give "from -
 * to", only the upper bound gives the "to" label plus the value, only the lower bound gives the
 * "from" label plus the value, and neither gives an empty string. A null or negative bound counts
 * as absent, so -1 behaves exactly like null.
 */
package nl.brisabex.android.activity.cars;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.BaseConstants;
import com.evtetec.android.core.utils.PriceUtils;

import java.text.NumberFormat;

public class CarAttributesFormatter {

    private final Context appContext;
    /**
     * Placed between the two bounds, with a space on each side, only when both bounds are present.
     */
    private static final String DASH_INFIX = " - ";

    public CarAttributesFormatter(Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    public String getConstructionYearDisplayValue(@Nullable Integer constructionYearFrom, @Nullable Integer constructionYearTo) {
        String constructionYearString;
        // Example: from 2005 and to 2012 give "2005 - 2012", while from null or -1 with to 2012
        // gives the "to" label directly followed by 2012. This code adds no space between the
        // label and the number.
        if (constructionYearTo != null && constructionYearTo >= 0) {
            if (constructionYearFrom != null && constructionYearFrom >= 0) {
                constructionYearString = constructionYearFrom + DASH_INFIX + constructionYearTo;
            } else {
                constructionYearString = appContext.getString(R.string.genericRangeTo) + constructionYearTo;
            }
        } else {
            if (constructionYearFrom != null && constructionYearFrom >= 0) {
                constructionYearString = appContext.getString(R.string.genericRangeFrom) + constructionYearFrom;
            } else {
                constructionYearString = "";
            }
        }
        return constructionYearString;
    }

    @NonNull
    public String getKilometersDisplayValue(@Nullable Integer mileageFrom, @Nullable Integer mileageTo) {
        String mileageString;
        // Read once per call and appended after every number, so a two-sided range carries the
        // postfix on both bounds.
        String postfix = appContext.getString(R.string.locationDistanceKmPostfix);
        if (mileageTo != null && mileageTo >= 0) {
            if (mileageFrom != null && mileageFrom >= 0) {
                // Each number is grouped using the locale held in BaseConstants rather than the
                // device locale, so the output does not change with the phone's settings.
                mileageString = NumberFormat.getNumberInstance(BaseConstants.INSTANCE.getLOCALE_DUTCH()).format(mileageFrom) + postfix + DASH_INFIX + NumberFormat.getNumberInstance(BaseConstants.INSTANCE.getLOCALE_DUTCH()).format(mileageTo) + postfix;
            } else {
                mileageString = appContext.getString(R.string.genericRangeTo) + NumberFormat.getNumberInstance(BaseConstants.INSTANCE.getLOCALE_DUTCH()).format(mileageTo) + postfix;
            }
        } else {
            if (mileageFrom != null && mileageFrom >= 0) {
                mileageString = appContext.getString(R.string.genericRangeFrom) + NumberFormat.getNumberInstance(BaseConstants.INSTANCE.getLOCALE_DUTCH()).format(mileageFrom) + postfix;
            } else {
                mileageString = "";
            }
        }
        return mileageString;
    }

    @NonNull
    public String getPriceDisplayValue(@Nullable Integer priceFromInCents, @Nullable Integer priceToInCents) {
        String priceString;
        if (priceToInCents != null && priceToInCents >= 0) {
            // An upper bound of exactly zero shows the free label and ignores any lower bound. A
            // lower bound of zero with no upper bound still shows as a "from" price.
            if (priceToInCents == 0) {
                priceString = appContext.getString(R.string.priceTypeFree);
            } else {
                if (priceFromInCents != null && priceFromInCents >= 0) {
                    priceString = PriceUtils.centsToEuroString(priceFromInCents) + DASH_INFIX + PriceUtils.centsToEuroString(priceToInCents);
                } else {
                    priceString = appContext.getString(R.string.genericRangeTo) + PriceUtils.centsToEuroString(priceToInCents);
                }
            }
        } else {
            if (priceFromInCents != null && priceFromInCents >= 0) {
                priceString = appContext.getString(R.string.genericRangeFrom) + PriceUtils.centsToEuroString(priceFromInCents);
            } else {
                priceString = "";
            }
        }
        return priceString;
    }
}
