/*
 * Shows a tab strip bound to a ViewPager2 whose pages are fragments picked by the tab enum. init
 * must run before show, because it creates the adapter that show writes into, and the lateinit
 * adapter is unset until then. show swaps the tab list and hides or shows the whole widget. The
 * mediator takes titles from the same list, and the selection listener passes the chosen enum
 * value to the caller.
 */
package com.evtetec.android.feature.sellerpayments.overview.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.evtetec.android.feature.sellerpayments.overview.direct.months.view.DirectPaymentsFragment
import com.evtetec.android.feature.sellerpayments.overview.pro.view.ProInvoicesFragment
import unnamed.AppResources
import com.evtetec.android.feature.sellerpayments.databinding.WidgetTabsBinding as TabsWidgetBinding

class TabsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = TabsWidgetBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var adapter: TabsAdapter

    fun init(
        fragmentActivity: FragmentActivity,
        onTabSelected: (tab: ViewState.Tab) -> Unit,
    ) {
        adapter = TabsAdapter(fragmentActivity)
        binding.viewPager.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(adapter, onTabSelected))

        // The mediator rebuilds the tabs whenever the adapter reports a change, so titles always
        // follow the current list.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = context.getString(adapter.tabs[position].titleRes)
        }.attach()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun show(viewState: ViewState) {
        visibility = if (viewState.show) View.VISIBLE else View.GONE
        adapter.tabs = viewState.tabs
        // Ids come from ordinals, so this full refresh keeps fragments for tabs that remain and
        // drops those no longer listed.
        adapter.notifyDataSetChanged()
    }

    class TabsAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        var tabs: List<ViewState.Tab> = emptyList()

        override fun getItemCount(): Int = tabs.size

        override fun createFragment(position: Int): Fragment =
            tabs[position].fragmentType.newInstance()

        /**
         * Ids are stable per tab type: in the list [PRO], position 0 gets id 1, the same id PRO
         * had at position 1 in [DIRECT, PRO].
         */
        override fun getItemId(position: Int): Long = tabs[position].ordinal.toLong()

        /**
         * FragmentStateAdapter needs this to agree with getItemId, since overriding getItemId
         * disables its default id check.
         */
        override fun containsItem(itemId: Long): Boolean = tabs.any { it.ordinal.toLong() == itemId }
    }

    data class ViewState(
        val show: Boolean,
        val tabs: List<Tab>,
    ) {
        enum class Tab(@StringRes val titleRes: Int, val fragmentType: Class<out Fragment>) {
            DIRECT(AppResources.StringIds.sellerPaymentsTabDirect, DirectPaymentsFragment::class.java),
            PRO(AppResources.StringIds.sellerPaymentsTabPro, ProInvoicesFragment::class.java),
        }

        companion object {
            val GONE = ViewState(false, emptyList())
        }
    }
}
