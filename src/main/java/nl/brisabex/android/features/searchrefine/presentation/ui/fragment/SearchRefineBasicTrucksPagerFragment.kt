/*
 * Sets up the basic pager screen for the TRUCKS root tab, with its view model supplied by Koin.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefinePagerViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class SearchRefineBasicTrucksPagerFragment :
    SearchRefineBasicPagerFragment(rootTab = L1TabId.TRUCKS) {

    /**
     * Koin resolves this lazily on first access, scoped to this fragment.
     */
    override val viewModel: SearchRefinePagerViewModel by viewModel()
}
