/*
 * Builds a car-specific refine row for the mileage and construction-year attributes. The row shows
 * the current range from SearchParams as text. On click it either hands the attribute to a
 * RefineAttributeClickListener or opens an integer range dialog. Dialog results go to whichever of
 * the activity or target fragment implements RefineSelectionListener, with the activity checked
 * first. The click and display logic sit in public static methods, and the instance overrides only
 * bind the stored session and attribute into them. Attributes of any other type get no click
 * action and an empty display value.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.feature.search.data.SearchAttribute;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.cars.CarAttributesFormatter;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.datamodel.SearchNonAttributeEnum;
import nl.brisabex.android.datamodel.SearchNonAttributeEnumKt;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.features.searchrefine.domain.listener.RefineSelectionListener;

public class CarRefineAttributeView extends RefineAttributeView {

    private final SearchSession             searchSession;
    private final SearchAttribute           attribute;

    @Nullable
    private       RefineAttributeClickListener listener;

    /**
     * One formatter is shared by every instance and built once at class initialization, so it uses
     * whatever context MpApplication.getAppContext() returns when this class is first loaded.
     */
    private static final CarAttributesFormatter carAttributesFormatter =
                                        new CarAttributesFormatter(MpApplication.getAppContext());

    private CarRefineAttributeView(SearchSession searchSession,
                                   SearchAttribute attribute,
                                   @Nullable RefineAttributeClickListener listener) {
        this.attribute      = attribute;
        this.searchSession  = searchSession;
        this.listener       = listener;
    }

    public static CarRefineAttributeView createFor(SearchSession searchSession,
                                                   SearchAttribute attribute,
                                                   @Nullable RefineAttributeClickListener listener) {
        return new CarRefineAttributeView(searchSession, attribute, listener);
    }

    /**
     * Dispatches a click by attribute type, checking mileage first and then construction year.
     * With a listener, the listener receives the session and the matching constant from the core
     * SearchNonAttributeEnum, a different enum type from the one used for the type checks. Without
     * a listener, the built-in range dialog opens. Any other attribute falls through and nothing
     * happens.
     */
    public static void handleAttributeClick(SearchSession searchSession,
                                            SearchAttribute attribute,
                                            FragmentActivity activity,
                                            Fragment targetFragment,
                                            SearchRefineSource source,
                                            @Nullable RefineAttributeClickListener listener) {
        if (SearchNonAttributeEnumKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_MILEAGE)) {
            if (listener != null) {
                listener.onItemNonAttributeClickListener(searchSession, com.evtetec.android.core.datamodel.SearchNonAttributeEnum.ATTRIBUTE_MILEAGE);
            } else {
                // The attribute name fills the same dialog argument that holds the priceFromToText
                // string in the price row.
                handleMileageClick(searchSession.searchParams,
                        activity,
                        attribute.getName(),
                        targetFragment,
                        source);
            }
        } else if (SearchNonAttributeEnumKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR)) {
            if (listener != null) {
                listener.onItemNonAttributeClickListener(searchSession, com.evtetec.android.core.datamodel.SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR);
            } else {
                handleConstructionYearClick(searchSession.searchParams,
                        activity,
                        attribute.getName(),
                        targetFragment,
                        source);
            }
        }
    }

    private static void handleConstructionYearClick(SearchParams searchParams,
                                                    FragmentActivity activity,
                                                    String attributeName,
                                                    Fragment targetFragment,
                                                    SearchRefineSource source) {
        // Null bounds become -1 before they reach the dialog, so an unset year arrives as -1.
        // Unlike the mileage call, this one passes -1 in both trailing int arguments.
        showIntegerRangeSelectionDialog(activity,
                attributeName,
                                        searchParams.getFromConstructionYear() == null ? -1 : searchParams.getFromConstructionYear(),
                                        searchParams.getToConstructionYear()   == null ? -1 : searchParams.getToConstructionYear(),
                -1,
                -1,
                (fromConstructionYear, toConstructionYear) -> {
                    // The activity wins when both it and the target fragment implement
                    // RefineSelectionListener. If neither does, the chosen range is dropped
                    // without any notice.
                    if (activity instanceof RefineSelectionListener) {
                        ((RefineSelectionListener) activity).automotiveConstructionRangeSelected(fromConstructionYear, toConstructionYear, source);
                    } else if (targetFragment instanceof RefineSelectionListener) {
                        ((RefineSelectionListener) targetFragment).automotiveConstructionRangeSelected(fromConstructionYear, toConstructionYear, source);
                    }
                });
    }

    private static void handleMileageClick(SearchParams searchParams,
                                           FragmentActivity activity,
                                           String attributeName,
                                           Fragment targetFragment,
                                           SearchRefineSource source) {
        // Same flow as construction year, except that R.string.kmHint goes in the sixth argument.
        // For example, stored kilometers of null and 150000 reach the dialog as -1 and 150000.
        showIntegerRangeSelectionDialog(activity,
                attributeName,
                                        searchParams.getFromKilometers() == null ? -1 : searchParams.getFromKilometers(),
                                        searchParams.getToKilometers()   == null ? -1 : searchParams.getToKilometers(),
                -1,
                R.string.kmHint,
                (fromKilometers, toKilometers) -> {
                    // Results go to automotiveMileageRangeSelected, with the same
                    // activity-before-fragment order.
                    if (activity instanceof RefineSelectionListener) {
                        ((RefineSelectionListener) activity).automotiveMileageRangeSelected(fromKilometers, toKilometers, source);
                    } else if (targetFragment instanceof RefineSelectionListener) {
                        ((RefineSelectionListener) targetFragment).automotiveMileageRangeSelected(fromKilometers, toKilometers, source);
                    }
                });
    }

    /**
     * True when the attribute matches either special type; handleAttributeClick and
     * getDisplayValue act only on exactly these two.
     */
    public static boolean isMileageOrConstructionYearAttribute(SearchAttribute attribute) {
        return SearchNonAttributeEnumKt.isSpecialAttributeType(attribute,
                SearchNonAttributeEnum.ATTRIBUTE_MILEAGE,
                SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR);
    }

    @Override
    public View.OnClickListener getClickListener(
            FragmentActivity activity,
            Fragment targetFragment,
            SearchRefineSource source,
            @Nullable RefineAttributeClickListener listener) {
        // The returned listener reads searchParams from the session at click time, so changes made
        // after the row was bound are picked up. Delegation depends on the listener passed to this
        // method, not the one stored at creation.
        return v -> handleAttributeClick(
                searchSession,
                attribute,
                activity,
                targetFragment,
                source,
                listener
        );
    }

    @Override
    public String getDisplayTitle() {
        return attribute.getName();
    }

    @Override
    public String getDisplayValue() {
        return getDisplayValue(attribute, searchSession.searchParams);
    }

    /**
     * Mileage and construction year each format their raw nullable from/to pair through the shared
     * formatter. Any other attribute yields an empty string.
     */
    public static String getDisplayValue(final SearchAttribute attribute, final SearchParams searchParams) {
        if (SearchNonAttributeEnumKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_MILEAGE)) {
            return carAttributesFormatter.getKilometersDisplayValue(searchParams.getFromKilometers(),
                                                                    searchParams.getToKilometers());

        } else if (SearchNonAttributeEnumKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR)) {
            return carAttributesFormatter.getConstructionYearDisplayValue(searchParams.getFromConstructionYear(),
                                                                          searchParams.getToConstructionYear());
        }

        return "";
    }
}
