/*
 * Specializes the shared basic refine pager so it starts from the EV root tab, with its view model
 * supplied by Koin.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefinePagerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Only the root tab passed to the base constructor sets this fragment apart from the other pager
 * variants.
 */
class SearchRefineBasicEvPagerFragment : SearchRefineBasicPagerFragment(rootTab = L1TabId.EV) {
	override val viewModel: SearchRefinePagerViewModel by viewModel()
}
