package nl.brisabex.android.features.placing.mymp.mynewads

import kotlin.reflect.KFunction
import nl.brisabex.android.R

// Maps each item layout to the constructor of the view holder that binds it
val holderForLayout: Map<Int, KFunction<MyNewAdBaseViewHolder>> = mapOf(
    R.layout.partial_ad_list_item to ::DraftAdViewHolder,
    R.layout.my_ad_list_item to ::MyAdViewHolder,
    R.layout.my_ad_section_header to ::SectionHeaderHolder,
    R.layout.my_mp_empty_state to ::NoDataViewHolder,
    R.layout.my_mp_list_footer to ::FooterViewHolder
)
