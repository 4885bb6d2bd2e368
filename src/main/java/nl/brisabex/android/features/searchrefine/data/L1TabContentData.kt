package nl.brisabex.android.features.searchrefine.data

import com.evtetec.android.feature.search.cars.CarType
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicAutosPagerFragment
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicPagerFragment
import unnamed.AppResources
import java.io.Serializable

/**
 * Provides data for the L1 tab contents
 *
 * @property titleRes the title of the tab
 * @property titleQuantityRes quantity used as base for the footer title
 * @property l1CategoryId the l1 category id from which we set the tab title, search title, categories and description title of the refine pages
 * @property l2CategoryId the l2 category id from which we use the categories and description title of the refine pages, -1 when there is none
 * @property fragmentType the l1 pager class to show in the tab
 * @property gaEventLabel the label used in the ga event
 * @property l1TabId the tab id
 */
data class L1TabContentData(
    val titleRes: Int = AppResources.StringIds.vehicleSearchTabTitleCars,
    val titleQuantityRes: Int = AppResources.StringResources.vehicleSearchButtonTitleSearchXCars,
    val l1CategoryId: Int = CarType.CAR.mainCategoryId,
    val l2CategoryId: Int = -1,
    val fragmentType: Class<out SearchRefineBasicPagerFragment> = SearchRefineBasicAutosPagerFragment::class.java,
    val gaEventLabel: String = "cars",
    val l1TabId: L1TabId = L1TabId.AUTOS,
) : Serializable
