/*
 * Decides which car details an ad listing shows (mileage, construction year and a verification
 * link) and writes them into the views it is given. Callers use hasCarSearchAttribute to ask
 * whether an ad has a usable mileage or year, and showCarsAttribute to fill the views and hide the
 * empty ones. Both scan the ad's listing attributes. Verification is judged from the ad's own
 * flags plus a car-pass attribute found among getAttributes(). Mileage strings are parsed as whole
 * numbers and reformatted by formatMileageOrNull, and that same parse decides whether a mileage
 * counts at all. The class keeps no state, so a fresh instance per call behaves the same.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.BaseConstants;
import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.navigation.feature.vip.nap.NavigationActionsVipNap;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.SearchNonAttributeEnum;
import nl.brisabex.android.datamodel.SearchNonAttributeEnumKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public class CarsInfoController {

    /**
     * Sets the year text and makes the view visible; showCarsAttribute only passes years that
     * hasBuildYear accepted.
     */
    private void displayConstructionYear(TextView carConstructionYear, String buildYear) {
        MultiScreenHelper.setText(carConstructionYear, buildYear);
        MultiScreenHelper.changeVisibility(carConstructionYear, View.VISIBLE);
    }

    /**
     * Builds "<formatted> <unit>", or the formatted value plus the km postfix string when the
     * attribute has no unit, then shows the view and returns whether that text is non-empty. A
     * null view returns false before the checkmark image is touched.
     */
    private boolean displayMileage(@Nullable TextView carKilometers, @Nullable ImageView carCheckMarkMileageLogo, @NonNull CapiMpAttribute carMileage, boolean isCarVerified) {
        if (carKilometers == null) {
            return false;
        }
        StringBuilder mileageStringBuilder = new StringBuilder();
        String mileageValue = carMileage.getValueForSearch();
        if (!TextUtils.isEmpty(mileageValue)) {
            // Example: "125000 km" is stripped to "125000" and reformatted with digit grouping; an
            // unparsable value gives null and leaves the builder empty.
            final String formattedMileage = formatMileageOrNull(mileageValue);
            if (!TextUtils.isEmpty(formattedMileage)) {
                mileageStringBuilder.append(formattedMileage);
                if (!TextUtils.isEmpty(carMileage.unit)) {
                    mileageStringBuilder.append(" ").append(carMileage.unit);
                } else {
                    // The postfix resource is appended with no added space, so any separator has
                    // to come from the string itself.
                    Context context = carKilometers.getContext();
                    mileageStringBuilder.append(context.getString(R.string.locationDistanceKmPostfix));
                }
            }
        } else {
            Timber.d("No mileage really");
        }
        String mileageText = mileageStringBuilder.toString();
        // The view is made visible even when the text is empty; showCarsAttribute hides it again
        // when this returns false.
        boolean displayingMiles = !TextUtils.isEmpty(mileageText);
        carKilometers.setText(mileageText);
        carKilometers.setVisibility(View.VISIBLE);

        if (carCheckMarkMileageLogo != null) {
            // Visibility is set in both branches, so the checkmark always matches this ad's
            // verified state.
            if (isCarVerified) {
                carCheckMarkMileageLogo.setVisibility(View.VISIBLE);
                carCheckMarkMileageLogo.setImageDrawable(AppCompatResources.getDrawable(carKilometers.getContext(), R.drawable.checkmark_mileage_logo));
            } else {
                carCheckMarkMileageLogo.setVisibility(View.GONE);
            }
        }
        Timber.d("hasMileage " + displayingMiles + " " + mileageValue);
        return displayingMiles;
    }

    /**
     * Shows the label and makes it, plus the optional image, open the verification description for
     * the given plate and pass number. Both views share the same listener instance.
     */
    private void displayNap(@Nullable TextView carMileageVerified, String napLabel, String numberPlate, String passNumber, ImageView carVerifiedImage) {
        if (carMileageVerified == null) {
            return;
        }
        carMileageVerified.setText(napLabel);
        carMileageVerified.setVisibility(View.VISIBLE);
        View.OnClickListener listener = view -> view.getContext().startActivity(NavigationActionsVipNap.getIntentForVipNapDescription(numberPlate, passNumber));
        carMileageVerified.setOnClickListener(listener);

        if (carVerifiedImage != null) {
            carVerifiedImage.setOnClickListener(listener);
        }
    }

    /**
     * Returns the name of the first value of the first car-pass attribute that has values.
     * Car-pass attributes with a null or empty value list are skipped and the scan goes on. Reads
     * getAttributes(), not the listing attributes used elsewhere.
     */
    @Nullable
    private String findCarPassUrl(@NotNull MpAd mpAd) {
        final List<CapiMpAttribute> attributes = mpAd.getAttributes();
        if (attributes == null) return null;

        for (CapiMpAttribute attribute : attributes) {
            if (isCarPassAttribute(attribute)) {
                final List<CapiMpAttribute.Value> values = attribute.values;
                if(values != null && !values.isEmpty()) {
                    return attribute.values.get(0).name;
                }
            }
        }
        return null;
    }

    /**
     * Groups digits with the number format of the locale returned by BaseConstants'
     * getLOCALE_DUTCH().
     */
    public static String formatMileage(int mileage) {
        return NumberFormat.getNumberInstance(BaseConstants.INSTANCE.getLOCALE_DUTCH()).format(mileage);
    }

    @Nullable
    public static String formatMileageOrNull(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        // Every "km" is removed before parsing, so "12 km" and "12km" both parse as 12. Values
        // such as "12.5", "12,500" or numbers beyond int range make parseInt throw, and null is
        // returned.
        String valueWithoutKPostfix = value.replace("km", "").trim();
        try {
            return formatMileage(Integer.parseInt(valueWithoutKPostfix));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private boolean hasBuildYear(@NonNull CapiMpAttribute attribute) {
        if (SearchNonAttributeEnumKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR)) {
            String buildYear = attribute.getValueForSearch();
            // A year of "0" counts as no year.
            return !TextUtils.isEmpty(buildYear) && !buildYear.equals("0");
        }

        return false;
    }

    private boolean hasMileage(@NonNull CapiMpAttribute attribute) {
        if (SearchNonAttributeEnumKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_MILEAGE)) {
            final String mileageValue = attribute.getValueForSearch();
            final String mileageFormatted = formatMileageOrNull(mileageValue);
            // The value must parse as an integer and must not format to "0". For example, "0 km"
            // gives "0" and so false, and "abc" gives null and so false.
            return !TextUtils.isEmpty(mileageValue) && mileageFormatted != null && !TextUtils.isEmpty(mileageFormatted) && !mileageFormatted.equals("0");
        }
        return false;
    }

    private boolean isCarPassAttribute(@Nullable CapiMpAttribute attribute) {
        if (attribute == null) {
            return false;
        }
        return SearchNonAttributeEnumKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_CARPASS_URL);
    }

    /**
     * Any one of three signals marks the car verified: NAP-verified mileage, the car-pass flag, or
     * a car-pass attribute that has a value.
     */
    private boolean isCarVerified(MpAd mpAd) {
        return mpAd.hasMileageVerifiedByNap() || mpAd.isVerifiedByCarPass() || findCarPassUrl(mpAd) != null;
    }

    /**
     * Returns true at the first non-null listing attribute with a usable mileage or build year.
     * Verification plays no part here, and the loop runs over a copy of the list.
     */
    public boolean hasCarSearchAttribute(MpAd mpAd) {
        if (mpAd.getListingAttributes() != null) {
            final List<CapiMpAttribute> attributeList = new ArrayList<>(mpAd.getListingAttributes());
            for (CapiMpAttribute attribute : attributeList) {
                if (attribute != null) {
                    boolean isCarMileage = hasMileage(attribute);
                    boolean isBuildYear = hasBuildYear(attribute);

                    if (isCarMileage || isBuildYear) {
                        return true;
                    }
                }
            }
        }
        return false;
   }

    /**
     * Fills the given views from the ad and returns whether a year, mileage or verification link
     * was shown. A null carMileageVerified turns off the link branch entirely.
     */
    public boolean showCarsAttribute(TextView carConstructionYear, TextView carKilometers, ImageView carCheckMarkMileageLogo, TextView carMileageVerified, MpAd mpAd) {
        boolean hasBuildYear = false;
        boolean hasMileage = false;
        boolean hasNap = false;

        if (mpAd.getListingAttributes() != null) {
            final List<CapiMpAttribute> attributeList = new ArrayList<>(mpAd.getListingAttributes());
            for (CapiMpAttribute attribute : attributeList) {
                // Null entries are reported to crash analytics with the ad URN and then skipped.
                if (attribute == null) {
                    MpCrashAnalytics.logException(new Throwable("Attribute null for ad " + mpAd.getAdUrn()));
                } else if (hasMileage(attribute)) {
                    hasMileage = displayMileage(carKilometers, carCheckMarkMileageLogo, attribute, isCarVerified(mpAd));
                } else if (hasBuildYear(attribute)) {
                    hasBuildYear = true;
                    displayConstructionYear(carConstructionYear,attribute.getValueForSearch());
                } else if (carMileageVerified != null && isCarVerified(mpAd)) {
                    final String carPassUrl = findCarPassUrl(mpAd);
                    // The car-pass URL, possibly null, is passed as the pass number, and the
                    // mileage checkmark image also gets the click listener.
                    displayNap(carMileageVerified, carMileageVerified.getContext().getString(R.string.vipCarNapLink), mpAd.getLicensePlate(), carPassUrl, carCheckMarkMileageLogo);
                    hasNap = true;
                }
            }
        }

        // Hiding happens after the loop, so a view filled by any attribute stays visible.
        if (!hasBuildYear) {
            MultiScreenHelper.changeVisibility(carConstructionYear,View.GONE);
        }

        if (!hasMileage) {
            MultiScreenHelper.changeVisibility(carKilometers,View.GONE);
        }

        // For unverified ads, clears any compound drawables on the mileage view.
        if (!isCarVerified(mpAd) && carKilometers != null) {
            carKilometers.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        return hasBuildYear || hasMileage || hasNap;
   }
}
