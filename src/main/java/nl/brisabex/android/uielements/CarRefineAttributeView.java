/*
 * Shows a search refinement entry for a car's mileage or construction year, and opens a range
 * picker when the entry is tapped. Each instance holds the attribute and the current search
 * parameters. The title comes from the attribute name. The value text comes from the shared
 * formatter applied to the stored from/to bounds. A tap is routed by attribute key to a mileage or
 * construction-year handler. That handler seeds the range dialog from the current bounds and
 * reports the chosen range to the activity or the fragment, whichever implements
 * RefineSelectionListener, checking the activity first. Other code in the package can also call
 * the static helpers without an instance.
 */
package nl.brisabex.android.uielements;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.cars.CarAttributesFormatter;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.capi.json.JsonSearchResult;
import nl.brisabex.android.datamodel.SpecialAttributeTypes;
import nl.brisabex.android.datamodel.SpecialAttributeTypesKt;
import nl.brisabex.android.listener.RefineSelectionListener;

/**
 * Refine attribute view for the car mileage and construction year attributes.
 */
class CarRefineAttributeView extends RefineAttributeView {
    /**
     * One formatter is shared by every instance and by the static getDisplayValue.
     */
    private final static CarAttributesFormatter carAttributesFormatter = new CarAttributesFormatter();
    private final SearchParams searchParams;
    private final JsonSearchResult.SearchAttribute attribute;

    private CarRefineAttributeView(SearchParams searchParams, JsonSearchResult.SearchAttribute attribute) {
        this.attribute = attribute;
        this.searchParams = searchParams;
    }

    /**
     * This is the only way to build an instance, since the constructor is private.
     */
    public static CarRefineAttributeView createFor(SearchParams searchParams, JsonSearchResult.SearchAttribute attribute) {
        return new CarRefineAttributeView(searchParams, attribute);
    }

    @Override
    public View.OnClickListener getClickListener(FragmentActivity activity, Fragment fragment) {
        // Taps always report with isRemoval false. Other callers can pass true by calling the
        // static handler directly.
        return view -> handleAttributeClick(attribute, searchParams, activity, fragment, false);
    }

    @Override
    protected String getDisplayTitle() {
        return attribute.name;
    }

    @Override
    public String getDisplayValue() {
        return getDisplayValue(attribute, searchParams);
    }

    static boolean isMileageOrConstructionYearAttribute(JsonSearchResult.SearchAttribute attribute) {
        return SpecialAttributeTypesKt.isSpecialAttributeType(attribute, SpecialAttributeTypes.ATTRIBUTE_KEY_MILEAGE, SpecialAttributeTypes.ATTRIBUTE_KEY_CONSTRUCTION_YEAR);
    }

    /**
     * Returns the empty string for any attribute that is neither mileage nor construction year.
     * The mileage check runs first.
     */
    static String getDisplayValue(JsonSearchResult.SearchAttribute attribute, SearchParams searchParams) {
        String displayValue = "";
        if (SpecialAttributeTypesKt.isSpecialAttributeType(attribute, SpecialAttributeTypes.ATTRIBUTE_KEY_MILEAGE)) {
            displayValue = carAttributesFormatter.getKilometersDisplayValue(searchParams.getFromKilometers(), searchParams.getToKilometers());
        } else if (SpecialAttributeTypesKt.isSpecialAttributeType(attribute, SpecialAttributeTypes.ATTRIBUTE_KEY_CONSTRUCTION_YEAR)) {
            displayValue = carAttributesFormatter.getConstructionYearDisplayValue(searchParams.getFromConstructionYear(), searchParams.getToConstructionYear());
        }
        return displayValue;
    }

    /**
     * Does nothing for other attribute keys. Mileage is checked before construction year, so an
     * attribute matching both is handled as mileage.
     */
    static void handleAttributeClick(JsonSearchResult.SearchAttribute attribute, SearchParams searchParams, FragmentActivity activity, Fragment fragment, boolean isRemoval) {
        if (SpecialAttributeTypesKt.isSpecialAttributeType(attribute, SpecialAttributeTypes.ATTRIBUTE_KEY_MILEAGE)) {
            handleMileageClick(searchParams, activity, attribute.name, fragment, isRemoval);
        } else if (SpecialAttributeTypesKt.isSpecialAttributeType(attribute, SpecialAttributeTypes.ATTRIBUTE_KEY_CONSTRUCTION_YEAR)) {
            handleConstructionYearClick(searchParams, activity, attribute.name, fragment, isRemoval);
        }
    }

    private static void handleConstructionYearClick(SearchParams searchParams,
                                                    FragmentActivity activity,
                                                    String attributeName,
                                                    Fragment fragment,
                                                    boolean isRemoval) {

        // A null bound is passed to the dialog as -1. For example, a from year of 2010 with no to
        // year gives 2010 and -1.
        int minValue = searchParams.getFromConstructionYear() == null ? -1 : searchParams.getFromConstructionYear();
        int maxValue = searchParams.getToConstructionYear() == null ? -1 : searchParams.getToConstructionYear();

        // The chosen range goes to the activity if it implements RefineSelectionListener,
        // otherwise to the fragment if that does. If neither does, the selection is dropped.
        showIntegerRangeSelectionDialog(activity, attributeName, minValue, maxValue, -1, -1, (min, max) -> {
            if (activity instanceof RefineSelectionListener) {
                ((RefineSelectionListener) activity).automotiveConstructionRangeSelected(min, max, isRemoval);
            } else {
                if (fragment instanceof RefineSelectionListener) {
                    ((RefineSelectionListener) fragment).automotiveConstructionRangeSelected(min, max, isRemoval);
                }
            }
        }
        );
    }

    private static void handleMileageClick(SearchParams searchParams,
                                           FragmentActivity activity,
                                           String attributeName,
                                           Fragment fragment,
                                           boolean isRemoval) {

        int fromKilometers = searchParams.getFromKilometers() == null ? -1 : searchParams.getFromKilometers();
        int toKilometers = searchParams.getToKilometers() == null ? -1 : searchParams.getToKilometers();

        // Same flow as the construction-year handler, but R.string.kmHint goes in the sixth
        // argument where that handler passes -1, and the mileage callback is used.
        showIntegerRangeSelectionDialog(activity, attributeName, fromKilometers, toKilometers, -1, R.string.kmHint, (min, max) -> {
            if (activity instanceof RefineSelectionListener) {
                ((RefineSelectionListener) activity).automotiveMileageRangeSelected(min, max, isRemoval);
            } else {
                if (fragment instanceof RefineSelectionListener) {
                    ((RefineSelectionListener) fragment).automotiveMileageRangeSelected(min, max, isRemoval);
                }
            }
        });
    }
}
