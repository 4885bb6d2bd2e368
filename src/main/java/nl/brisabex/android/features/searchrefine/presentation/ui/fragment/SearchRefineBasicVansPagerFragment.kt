/*
 * Sets up the same basic pager as the trucks variant, but passes VANS as the root tab.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefinePagerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SearchRefineBasicVansPagerFragment :
	SearchRefineBasicPagerFragment(rootTab = L1TabId.VANS) {

	/**
	 * Koin creates it lazily, and it lives as long as this fragment.
	 */
	override val viewModel: SearchRefinePagerViewModel by viewModel()
}
