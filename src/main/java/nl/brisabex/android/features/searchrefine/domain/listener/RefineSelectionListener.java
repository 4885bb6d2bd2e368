/*
 * Receives refine choices from the refine views. Price, mileage and construction-year ranges
 * arrive as nullable from/to bounds together with a non-null SearchRefineSource, and two further
 * triggers take no arguments. The views call it on the activity when the activity implements this
 * interface, and otherwise on the target fragment.
 */
package nl.brisabex.android.features.searchrefine.domain.listener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.brisabex.android.features.searchrefine.SearchRefineSource;

public interface RefineSelectionListener {

    void priceRangeInCentsSelected(@Nullable Integer fromPriceInCents,
                                   @Nullable Integer toPriceInCents,
                                   @NonNull SearchRefineSource source);

    void changeCategorySelected();

    void carRefineCategoriesSelected();

    void automotiveMileageRangeSelected(@Nullable Integer fromKilometers,
                                        @Nullable Integer toKilometers,
                                        @NonNull SearchRefineSource source);

    void automotiveConstructionRangeSelected(@Nullable Integer fromConstructionYear,
                                             @Nullable Integer toConstructionYear,
                                             @NonNull SearchRefineSource source);
}
