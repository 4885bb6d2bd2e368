/*
 * Supplies the fixed set of top-level vehicle search tabs and the list of second-level category
 * ids those tabs use. The tab list is built once per instance in its field initializer, and the
 * constructor derives the id list from it; this works because Java runs field initializers before
 * the constructor body, so getTabs is already populated there.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.feature.search.cars.CarType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

import nl.brisabex.android.features.searchrefine.data.L1TabContentData;
import nl.brisabex.android.features.searchrefine.data.L1TabId;
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicAutosPagerFragment;
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicEvPagerFragment;
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicOldTimersPagerFragment;
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicTrucksPagerFragment;
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicVansPagerFragment;

@StabilityInferred(parameters = 0)
public final class SearchRefineBasicL1Tabs implements CategoryTabsProvider {
    public static final int $stable = 8;

    @NonNull
    private final List<Integer> allL2CategoriesId;

    /**
     * Five tabs in display order: cars, EV, vans, oldtimers, trucks. Cars and EV share the car
     * main category and pass -1 where the other three pass a CarType subcategory id.
     */
    @NonNull
    private final List<L1TabContentData> tabs = CollectionsKt.listOf(new L1TabContentData[]{new L1TabContentData(VehicleSearchR.string.vehicleSearchTabTitleCars, VehicleSearchR.plurals.vehicleSearchButtonTitleSearchXCars, CarType.CAR.getMainCategoryId(), -1, SearchRefineBasicAutosPagerFragment.class, "cars", L1TabId.AUTOS), new L1TabContentData(CarsR.string.carsEvTabTitle, VehicleSearchR.plurals.vehicleSearchButtonTitleSearchXEvCars, CarType.CAR.getMainCategoryId(), -1, SearchRefineBasicEvPagerFragment.class, "LandingPageEv", L1TabId.EV), new L1TabContentData(VehicleSearchR.string.vehicleSearchTabTitleDeliveryVans, VehicleSearchR.plurals.vehicleSearchButtonTitleSearchXDeliveryVans, CarType.MINI_VAN.getMainCategoryId(), CarType.MINI_VAN.getSubCategoryId(), SearchRefineBasicVansPagerFragment.class, "vans", L1TabId.VANS), new L1TabContentData(VehicleSearchR.string.vehicleSearchTabTitleOldtimers, VehicleSearchR.plurals.vehicleSearchButtonTitleSearchXOldtimers, CarType.OLD_TIMER.getMainCategoryId(), CarType.OLD_TIMER.getSubCategoryId(), SearchRefineBasicOldTimersPagerFragment.class, "oldTimers", L1TabId.OLD_TIMERS), new L1TabContentData(VehicleSearchR.string.vehicleSearchTabTitleTrucks, VehicleSearchR.plurals.vehicleSearchButtonTitleSearchXTrucks, CarType.TRUCK.getMainCategoryId(), CarType.TRUCK.getSubCategoryId(), SearchRefineBasicTrucksPagerFragment.class, "trucks", L1TabId.TRUCKS)});

    public SearchRefineBasicL1Tabs() {
        Iterable tabs = getTabs();
        // Presized from the tab count, falling back to 10 only when the iterable has no known
        // size.
        ArrayList categoryIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabs, 10));
        Iterator it = tabs.iterator();
        while (it.hasNext()) {
            categoryIds.add(Integer.valueOf(((L1TabContentData) it.next()).getL2CategoryId()));
        }
        // Tabs without an L2 category carry -1
        ArrayList validCategoryIds = new ArrayList();
        // Drops the -1 placeholders, so with the current tabs this keeps three ids, from vans,
        // oldtimers and trucks, in tab order.
        for (Object categoryId : categoryIds) {
            if (((Number) categoryId).intValue() != -1) {
                validCategoryIds.add(categoryId);
            }
        }
        this.allL2CategoriesId = validCategoryIds;
    }

    @Override
    @NonNull
    public List<Integer> getAllL2CategoriesId() {
        // Returns the list computed once in the constructor; no copy is made, so every caller
        // shares this instance.
        return this.allL2CategoriesId;
    }

    @Override
    @NonNull
    public List<L1TabContentData> getTabs() {
        return this.tabs;
    }
}
