/*
 * Specializes the shared basic refine pager so it starts from the old-timers root tab, with its
 * view model supplied by Koin.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefinePagerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchRefineBasicOldTimersPagerFragment : SearchRefineBasicPagerFragment(rootTab = L1TabId.OLD_TIMERS) {
	/**
	 * This is a lazy delegate, so the view model is not created until the property is first read.
	 */
	override val viewModel: SearchRefinePagerViewModel by viewModel()
}
