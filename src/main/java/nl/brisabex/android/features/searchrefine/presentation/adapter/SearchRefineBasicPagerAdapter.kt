/*
 * Supplies one pager page per SearchRefineTabEnum constant, where a page's position is that
 * constant's declaration index. createFragment builds each page from the tab's fragment type,
 * stores the tab in its arguments and attaches the layout listener. resetData finds an already
 * created page in the FragmentManager and clears its data.
 */
package nl.brisabex.android.features.searchrefine.presentation.adapter

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import nl.brisabex.android.features.searchrefine.data.SearchRefineTabEnum
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBasicPagerFragment

class SearchRefineBasicPagerAdapter(
    private val fm: FragmentManager,
    lifecycle: Lifecycle,
    private val listener: (View) -> Unit,
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = SearchRefineTabEnum.values().size

    /**
     * Clears the data of the already created fragment that shows the tab at [position], if there is one.
     */
    fun resetData(position: Int) {
        // Matching is by fragment type, so the first fragment with the tab's type is the one
        // cleared; if none exists yet, nothing is cleared.
        val fragment = fm.fragments.firstOrNull {
            (it as SearchRefineBasicPagerFragment).tabSelected.fragmentType == SearchRefineTabEnum.values()[position].fragmentType
        }
        (fragment as? SearchRefineBasicPagerFragment)?.clearData()
    }

    override fun createFragment(position: Int): SearchRefineBasicPagerFragment = SearchRefineTabEnum.values()[position].let { srte ->
        (
            srte.fragmentType.newInstance() as SearchRefineBasicPagerFragment
            ).apply {
            arguments = bundleOf("args_tab_type_selected" to srte)
            addOnLayoutChangedListener(listener)
        }
    }
}
