/*
 * Turns widget clicks on the basic refine page into view model actions. Each hub listener is a
 * HubSelectionListener fixed to one SearchNonAttributeEnum and sends OnHubClicked with that value.
 * The search button first passes the search session to the shared L1 view model and then submits.
 * The price type listener forwards the chosen type to the fragment.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import com.evtetec.android.feature.search.refine.presentation.ui.PriceType
import com.evtetec.android.feature.search.widget.HzDropdownWidget
import com.evtetec.android.feature.search.widget.SearchRefineBasicButtonWidget
import nl.brisabex.android.features.feeds.category.L1ViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineBasicPagerFragmentViewModel.Action

/**
 * The widget listeners of [SearchRefineBasicPagerFragment]: a tapped hub tells the view model which
 * attribute to refine.
 */
internal open class HubSelectionListener(
    private val fragment: SearchRefineBasicPagerFragment,
    private val type: SearchNonAttributeEnum,
) : HzDropdownWidget.ClickListener {
    /**
     * fragment.viewModel is read at click time, not at construction, so the tap goes to whichever
     * view model the fragment holds at that moment.
     */
    override fun onClickListener() {
        fragment.viewModel.perform(Action.OnHubClicked(type))
    }
}

/**
 * Each subclass only fixes the attribute, so adding a hub means adding one more subclass with its
 * enum value.
 */
internal class BrandSelectionListener(fragment: SearchRefineBasicPagerFragment) :
    HubSelectionListener(fragment, SearchNonAttributeEnum.ATTRIBUTE_BRAND)

internal class ModelSelectionListener(fragment: SearchRefineBasicPagerFragment) :
    HubSelectionListener(fragment, SearchNonAttributeEnum.ATTRIBUTE_MODEL)

internal class FuelSelectionListener(fragment: SearchRefineBasicPagerFragment) :
    HubSelectionListener(fragment, SearchNonAttributeEnum.ATTRIBUTE_FUEL)

internal class PriceSelectionListener(fragment: SearchRefineBasicPagerFragment) :
    HubSelectionListener(fragment, SearchNonAttributeEnum.ATTRIBUTE_PRICE)

internal class ConstructionYearSelectionListener(fragment: SearchRefineBasicPagerFragment) :
    HubSelectionListener(fragment, SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR)

internal class RangeSelectionListener(fragment: SearchRefineBasicPagerFragment) :
    HubSelectionListener(fragment, SearchNonAttributeEnum.ATTRIBUTE_RANGE)

internal class ChargingTimeSelectionListener(fragment: SearchRefineBasicPagerFragment) :
    HubSelectionListener(fragment, SearchNonAttributeEnum.ATTRIBUTE_BATTERY_CHARGE_TIME)

/**
 * The search button submits the basic refine.
 */
internal class SearchButtonListener(
    private val fragment: SearchRefineBasicPagerFragment,
) : SearchRefineBasicButtonWidget.ClickListener {
    override fun onClickListener() {
        // The shared view model gets the current search session before BasicSubmit is sent to the
        // page's own view model.
        fragment.sharedViewModel.perform(L1ViewModel.Action.BasicFilterSubmitAction(fragment.viewModel.searchSession()))
        fragment.viewModel.perform(Action.BasicSubmit)
    }
}

/**
 * The price type control reports the chosen type to the fragment.
 */
internal class PriceTypeBindListener(
    private val fragment: SearchRefineBasicPagerFragment,
) : (PriceType) -> Unit {
    /**
     * Because this listener is a function type, it can be passed wherever a (PriceType) -> Unit
     * lambda is expected.
     */
    override fun invoke(type: PriceType) {
        fragment.onPriceTypeChange(type)
    }
}
