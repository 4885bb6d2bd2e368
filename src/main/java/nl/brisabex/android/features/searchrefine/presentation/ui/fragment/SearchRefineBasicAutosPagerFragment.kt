/*
 * Specializes the shared basic refine pager so it starts from the autos root tab, with its view
 * model supplied by Koin.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefinePagerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchRefineBasicAutosPagerFragment : SearchRefineBasicPagerFragment(rootTab = L1TabId.AUTOS) {
	/**
	 * Koin resolves this lazily on first access and keeps it in this fragment's own ViewModel
	 * store.
	 */
	override val viewModel: SearchRefinePagerViewModel by viewModel()
}
