/*
 * Supplies ViewPager2 with one search-refine fragment per tab in tabsContent, building each from
 * the tab's fragment type and passing the tab data as an argument. resetData looks up an already
 * created fragment through the FragmentManager and clears its data.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.brisabex.android.features.searchrefine.data.L1TabContentData
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicPagerFragment

class TabPagerAdapter(
    private val fm: FragmentManager,
    lifecycle: Lifecycle,
    private val tabsContent: CategoryTabsProvider,
    private val listener: (View) -> Unit,
) : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): SearchRefineBasicPagerFragment {
        val tabType: L1TabContentData = tabsContent.tabs[position]
        return tabType.fragmentType.newInstance().apply {
            arguments = bundleOf("args_tab_type_selected" to tabType)
            addOnLayoutChangedListener(listener)
        }
    }

    fun resetData(position: Int) {
        // Every fragment in fm is cast, so fm must hold only SearchRefineBasicPagerFragment
        // instances. Matching is by fragment type, so tabs sharing a type resolve to the first
        // fragment found, and no match leaves everything unchanged.
        val fragment =
            fm.fragments.firstOrNull { fragment ->
                (fragment as SearchRefineBasicPagerFragment).tabSelected.fragmentType ==
                    tabsContent.tabs[position].fragmentType
            } as SearchRefineBasicPagerFragment?

        fragment?.clearData()
    }

    override fun getItemCount() = tabsContent.tabs.size
}
