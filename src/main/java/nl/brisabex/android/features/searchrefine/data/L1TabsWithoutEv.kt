/*
 * Supplies a fixed set of four vehicle-search tabs (cars, delivery vans, oldtimers and trucks,
 * with no EV tab) through the CategoryTabsProvider interface. The tab list is built once per
 * instance. The list of l2 category ids is then derived from it at construction, so both getters
 * keep returning the same stored lists.
 */
package nl.brisabex.android.features.searchrefine.data

import com.evtetec.android.feature.search.cars.CarType
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicAutosPagerFragment
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicOldTimersPagerFragment
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicTrucksPagerFragment
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicVansPagerFragment
import unnamed.AppResources
import unnamed.CategoryTabsProvider
import java.io.Serializable

/**
 * Holds only immutable lists of Serializable tab data, so the whole provider can be serialized
 * along with its tabs.
 */
class L1TabsWithoutEv : CategoryTabsProvider, Serializable {
    /**
     * Entries are kept in list order, and callers receive it unchanged: cars, vans, oldtimers,
     * trucks. Trucks come after oldtimers, unlike the order of L1TabId. The cars entry spells out
     * the same values as the L1TabContentData defaults.
     */
    private val tabs: List<L1TabContentData> = listOf(
        L1TabContentData(
            titleRes = AppResources.StringIds.vehicleSearchTabTitleCars,
            titleQuantityRes = AppResources.StringResources.vehicleSearchButtonTitleSearchXCars,
            l1CategoryId = CarType.CAR.mainCategoryId,
            l2CategoryId = -1,
            fragmentType = SearchRefineBasicAutosPagerFragment::class.java,
            gaEventLabel = "cars",
            l1TabId = L1TabId.AUTOS,
        ),
        L1TabContentData(
            titleRes = AppResources.StringIds.vehicleSearchTabTitleDeliveryVans,
            titleQuantityRes = AppResources.StringResources.vehicleSearchButtonTitleSearchXDeliveryVans,
            l1CategoryId = CarType.MINI_VAN.mainCategoryId,
            l2CategoryId = CarType.MINI_VAN.subCategoryId,
            fragmentType = SearchRefineBasicVansPagerFragment::class.java,
            gaEventLabel = "vans",
            l1TabId = L1TabId.VANS,
        ),
        L1TabContentData(
            titleRes = AppResources.StringIds.vehicleSearchTabTitleOldtimers,
            titleQuantityRes = AppResources.StringResources.vehicleSearchButtonTitleSearchXOldtimers,
            l1CategoryId = CarType.OLD_TIMER.mainCategoryId,
            l2CategoryId = CarType.OLD_TIMER.subCategoryId,
            fragmentType = SearchRefineBasicOldTimersPagerFragment::class.java,
            gaEventLabel = "oldTimers",
            l1TabId = L1TabId.OLD_TIMERS,
        ),
        L1TabContentData(
            titleRes = AppResources.StringIds.vehicleSearchTabTitleTrucks,
            titleQuantityRes = AppResources.StringResources.vehicleSearchButtonTitleSearchXTrucks,
            l1CategoryId = CarType.TRUCK.mainCategoryId,
            l2CategoryId = CarType.TRUCK.subCategoryId,
            fragmentType = SearchRefineBasicTrucksPagerFragment::class.java,
            gaEventLabel = "trucks",
            l1TabId = L1TabId.TRUCKS,
        ),
    )

    // l2 category ids of all tabs, without the tabs that have none (-1)
    private val allL2CategoriesId: List<Int> = tabs
        .map { it.l2CategoryId }.filter { it != -1 }

    /**
     * Returns the stored list itself rather than a new copy, so repeated calls give the same
     * instance.
     */
    override fun getTabs() = tabs

    /**
     * With the tabs above, this yields the MINI_VAN, OLD_TIMER and TRUCK sub-category ids in that
     * order. The cars tab is dropped because its l2 id is -1.
     */
    override fun getAllL2CategoriesId() = allL2CategoriesId
}
