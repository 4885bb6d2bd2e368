/*
 * Hosts the refine tabs of an L1 category page in a ViewPager2 linked to a TabLayout. The tab list
 * is read once, when the view is created, from the activity-scoped L1ViewModel. Each page fragment
 * is created from its tab's fragmentType and given that tab in its arguments. Page changes are
 * reported back to the view model, and the binding is held only between onCreateView and
 * onDestroyView.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import nl.brisabex.android.databinding.FragmentSearchRefineBasicBinding
import nl.brisabex.android.features.feeds.category.L1ViewModel

/**
 * The basic search refine of an L1 category page: one tab per vehicle type of the page's
 * L1ViewModel, each showing its refine pager. The last tab chosen is remembered and reopened.
 */
class SearchRefineBasicFragment : Fragment() {

    /**
     * Scoped to the activity, so the tab list and last selected tab outlive this fragment's view.
     */
    private val l1ViewModel: L1ViewModel by activityViewModels()

    private var binding: FragmentSearchRefineBasicBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentSearchRefineBasicBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val tabs = l1ViewModel.tabsContent.tabs
        // With no tabs, no adapter or mediator is set up. It also avoids coerceIn(0, -1) below,
        // which would throw IllegalArgumentException.
        if (tabs.isEmpty()) return
        // Page fragments belong to childFragmentManager and follow the view's lifecycle, so they
        // go away with this fragment's view.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = tabs.size

            override fun createFragment(position: Int): Fragment =
                tabs[position].fragmentType.newInstance().apply {
                    // bundleOf accepts only bundle-compatible types, so the tab must be storable
                    // in a Bundle.
                    arguments = bundleOf(SearchRefineBasicPagerFragment.ARGS_TAB_TYPE_SELECTED to tabs[position])
                }
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabs[position].titleRes)
        }.attach()
        // Clamps a stale index to a valid page, e.g. 5 with three tabs becomes 2. This runs before
        // the callback is registered, so restoring the page sends no actions.
        binding.viewPager.setCurrentItem(l1ViewModel.lastTabSelected.coerceIn(0, tabs.size - 1), false)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every page change sends both actions, remembering the tab first and then
                // reporting it as selected.
                l1ViewModel.perform(L1ViewModel.Action.LastTabSelectedAction(position))
                l1ViewModel.perform(L1ViewModel.Action.TabSelectedAction(position))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are no longer referenced.
        binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = SearchRefineBasicFragment()
    }
}
