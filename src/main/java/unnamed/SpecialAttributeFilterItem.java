/*
 * A refine-search item for two special attributes, mileage and construction year. A click goes to
 * the supplied RefineAttributeClickListener when one is given. Otherwise an integer range dialog
 * opens, prefilled from the session's SearchParams, and the chosen range is reported to the
 * activity or the fragment. getDisplayValue formats the current range through a
 * DisplayValueFormatter taken from Koin, reading mileage from the kilometer fields and
 * construction year from the matching range attribute.
 */
package unnamed;

import nl.brisabex.android.features.searchrefine.domain.listener.RefineSelectionListener;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineAttributeClickListener;
import nl.brisabex.android.activity.search.SearchSession;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;
import com.evtetec.android.core.datamodel.search.RangeAttributeBody;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.feature.search.data.SearchAttribute;

import java.util.Iterator;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;

import org.koin.java.KoinJavaComponent;

public class SpecialAttributeFilterItem extends RefineSearchAttribute {
    /**
     * Resolved from Koin once, when the class is initialised, so a DisplayValueFormatter must be
     * registered before this class is first used.
     */
    private static final DisplayValueFormatter carAttributesFormatter = (DisplayValueFormatter) KoinJavaComponent.get(DisplayValueFormatter.class);

    private final SearchAttribute attribute;
    private final SearchSession searchSession;
    @Nullable
    private RefineAttributeClickListener listener;

    private SpecialAttributeFilterItem(SearchSession searchSession, SearchAttribute attribute, @Nullable RefineAttributeClickListener listener) {
        this.attribute = attribute;
        this.searchSession = searchSession;
        this.listener = listener;
    }

    public static SpecialAttributeFilterItem createFor(SearchSession searchSession, SearchAttribute attribute, @Nullable RefineAttributeClickListener listener) {
        return new SpecialAttributeFilterItem(searchSession, attribute, listener);
    }

    /**
     * Checks mileage first, then construction year, and ignores an attribute of neither type. When
     * a listener is present, it receives the session and the matching enum and no dialog is shown.
     */
    public static void handleAttributeClick(SearchSession searchSession, SearchAttribute attribute, androidx.fragment.app.FragmentActivity activity, Fragment fragment, SearchRefineSource source, @Nullable RefineAttributeClickListener listener) {
        final SearchNonAttributeEnum searchNonAttributeEnum = SearchNonAttributeEnum.ATTRIBUTE_MILEAGE;
        if (SearchAttributeExtKt.isSpecialAttributeType(attribute, searchNonAttributeEnum)) {
            if (listener != null) {
                listener.onItemNonAttributeClickListener(searchSession, searchNonAttributeEnum);
            } else {
                // The attribute's name becomes the dialog title.
                handleMileageClick(searchSession.searchParams, activity, attribute.getName(), fragment, source);
            }
        } else {
            final SearchNonAttributeEnum searchNonAttributeEnum2 = SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR;
            if (SearchAttributeExtKt.isSpecialAttributeType(attribute, searchNonAttributeEnum2)) {
                if (listener != null) {
                    listener.onItemNonAttributeClickListener(searchSession, searchNonAttributeEnum2);
                } else {
                    handleConstructionYearClick(searchSession.searchParams, activity, attribute.getName(), fragment, source);
                }
            }
        }
    }

    /**
     * Scans the range attributes for the construction-year key. The first match supplies from and
     * to, and when nothing matches both stay null.
     */
    private static void handleConstructionYearClick(SearchParams searchParams, androidx.fragment.app.FragmentActivity activity, String title, Fragment fragment, SearchRefineSource searchRefineSource) {
        Integer num = null;
        Integer num2 = null;
        Iterator<RangeAttributeBody> it = searchParams.getRangeAttributes().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RangeAttributeBody rangeAttributeBody = it.next();
            if (rangeAttributeBody.getAttributeKey().equals(SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.getKey())) {
                num = rangeAttributeBody.getFrom();
                num2 = rangeAttributeBody.getTo();
                break;
            }
        }
        // The trailing arguments are both -1 here, where the mileage dialog passes
        // ResourceIds8.StringIds.kmHint in the last slot.
        RefineSearchAttribute.showIntegerRangeSelectionDialog(activity, title, num, num2, -1, -1, (selectedFrom, selectedTo) -> {
            // The activity is tried before the fragment. If neither implements
            // RefineSelectionListener, the selection is dropped.
            if (activity instanceof RefineSelectionListener) {
                ((RefineSelectionListener) activity).automotiveConstructionRangeSelected(selectedFrom, selectedTo, searchRefineSource);
            } else if (fragment instanceof RefineSelectionListener) {
                ((RefineSelectionListener) fragment).automotiveConstructionRangeSelected(selectedFrom, selectedTo, searchRefineSource);
            }
        });
    }

    private static void handleMileageClick(SearchParams params, androidx.fragment.app.FragmentActivity activity, String title, Fragment fragment, SearchRefineSource source) {
        // A missing kilometer bound becomes -1 rather than null. For example, an unset from and a
        // to of 150000 preset the dialog with -1 and 150000.
        Integer from = params.getFromKilometers() == null ? -1 : params.getFromKilometers().intValue();
        Integer to = params.getToKilometers() != null ? params.getToKilometers().intValue() : -1;
        RefineSearchAttribute.showIntegerRangeSelectionDialog(activity, title, from, to, -1, ResourceIds8.StringIds.kmHint, (from2, to2) -> {
            // The activity is tried before the fragment. If neither implements
            // RefineSelectionListener, the selection is dropped.
            if (activity instanceof RefineSelectionListener) {
                ((RefineSelectionListener) activity).automotiveMileageRangeSelected(from2, to2, source);
            } else if (fragment instanceof RefineSelectionListener) {
                ((RefineSelectionListener) fragment).automotiveMileageRangeSelected(from2, to2, source);
            }
        });
    }

    /**
     * True when the attribute is either of the two special types handled here.
     */
    public static boolean isMileageOrConstructionYearAttribute(SearchAttribute attribute) {
        return SearchAttributeExtKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_MILEAGE, SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR);
    }

    @Override
    public View.OnClickListener getClickListener(final androidx.fragment.app.FragmentActivity activity, final Fragment fragment, final SearchRefineSource source, @Nullable RefineAttributeClickListener searchNonAttributeClickListener) {
        // Each click runs the type check again and uses the listener passed to this method, not
        // the one stored at construction.
        return view -> handleAttributeClick(searchSession, attribute, activity, fragment, source, searchNonAttributeClickListener);
    }

    @Override
    public String getDisplayTitle() {
        return attribute.getName();
    }

    /**
     * Mileage is checked first, and an attribute of neither type yields an empty string.
     */
    public static String getDisplayValue(SearchAttribute attribute, SearchParams searchParams) {
        if (SearchAttributeExtKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_MILEAGE)) {
            return carAttributesFormatter.getKilometersDisplayValue(searchParams.getFromKilometers(), searchParams.getToKilometers());
        }
        if (SearchAttributeExtKt.isSpecialAttributeType(attribute, SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR)) {
            Integer num = null;
            Integer num2 = null;
            // Same lookup as the construction-year dialog: the first range attribute with that key
            // wins, and with no match the formatter gets two nulls.
            Iterator<RangeAttributeBody> it = searchParams.getRangeAttributes().iterator();
            while (true) {
                if (it.hasNext()) {
                    RangeAttributeBody rangeAttributeBody = it.next();
                    if (rangeAttributeBody.getAttributeKey().equals(SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.getKey())) {
                        num = rangeAttributeBody.getFrom();
                        num2 = rangeAttributeBody.getTo();
                        break;
                    }
                } else {
                    break;
                }
            }
            return carAttributesFormatter.getConstructionYearDisplayValue(num, num2);
        }
        return "";
    }

    @Override
    public String getDisplayValue() {
        // Reads the session's searchParams field at call time rather than holding a copy taken at
        // construction.
        return getDisplayValue(attribute, searchSession.searchParams);
    }
}
