package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import androidx.viewbinding.ViewBinding

import com.google.android.material.button.MaterialButton
import com.evtetec.android.feature.search.databinding.FragmentSearchRefineBasicPagerV2Binding
import com.evtetec.android.feature.search.databinding.FragmentSearchRefineBasicPagerV3Binding
import com.evtetec.android.feature.search.refine.presentation.ui.L1PriceTypeSegmentedControl
import com.evtetec.android.feature.search.widget.HzDropdownWidget
import com.evtetec.android.feature.search.widget.SearchRefineBasicButtonWidget

import nl.brisabex.android.databinding.FragmentSearchRefineBasicPagerBinding
import unnamed.EvTabBinding

/**
 * An adapter for [FragmentSearchRefineBasicPagerBinding], [FragmentSearchRefineBasicPagerV2Binding], [FragmentSearchRefineBasicPagerV3Binding] and [EvTabBinding].
 * Each view is taken from the first of these bindings that provides it.
 */
class SearchRefineBindingAdapter(
    private val bindingV1: FragmentSearchRefineBasicPagerBinding?,
    private val bindingV2: FragmentSearchRefineBasicPagerV2Binding?,
    private val bindingV3: FragmentSearchRefineBasicPagerV3Binding?,
    private val bindingEv: EvTabBinding? = null,
) {

    /**
     * Returns the first viewbinding that is set.
     */
    val binding: ViewBinding get() = bindingV1 ?: (bindingV2 ?: (bindingV3 ?: bindingEv!!))

    /**
     * Required views are looked up in V1, V2, V3, EV order; if none of the bindings provides the
     * view, the `!!` on the EV lookup throws, so at least one binding must be non-null.
     */
    val hubRefineBrand: HzDropdownWidget get() = bindingV1?.hubRefineBrand ?: (bindingV2?.hubRefineBrand ?: (bindingV3?.hubRefineBrand ?: bindingEv?.hubRefineBrand!!))
    val hubRefineConstructionYearFrom: HzDropdownWidget get() = bindingV1?.hubRefineConstructionYearFrom ?: (bindingV2?.hubRefineConstructionYearFrom ?: (bindingV3?.hubRefineConstructionYearFrom ?: bindingEv?.hubRefineConstructionYearFrom!!))
    val hubRefinePriceTo: HzDropdownWidget get() = bindingV1?.hubRefinePriceTo ?: (bindingV2?.hubRefinePriceTo ?: (bindingV3?.hubRefinePriceTo ?: bindingEv?.hubRefinePriceTo!!))

    val btnMoreFilters: MaterialButton get() = bindingV1?.btnMoreFilters ?: (bindingV2?.btnMoreFilters ?: (bindingV3?.btnMoreFilters ?: bindingEv?.btnMoreFilters!!))
    val btnSearch: SearchRefineBasicButtonWidget get() = bindingV1?.btnSearch ?: (bindingV2?.btnSearch ?: (bindingV3?.btnSearch ?: bindingEv?.btnSearch!!))

    /**
     * Optional views return null instead of throwing when no binding provides them.
     */
    val hubRefineModel: HzDropdownWidget? get() = bindingV1?.hubRefineModel ?: (bindingV2?.hubRefineModel ?: bindingV3?.hubRefineModel ?: bindingEv?.hubRefineModel)
    /**
     * V1 is not consulted, so with just a V1 binding this is always null.
     */
    val adPriceType: L1PriceTypeSegmentedControl? get() = bindingV2?.refineAdType ?: bindingV3?.refineAdType ?: bindingEv?.refineAdType
    /**
     * V2 is skipped here, so with just a V2 binding this is always null.
     */
    val hubRefineFuel: HzDropdownWidget? get() = bindingV1?.hubRefineFuel ?: bindingV3?.hubRefineFuel
    /**
     * Only the EV tab has range and charging time.
     */
    val hubRange: HzDropdownWidget? get() = bindingEv?.hubRange
    val hubChargingTime: HzDropdownWidget? get() = bindingEv?.hubChargingTime
}
