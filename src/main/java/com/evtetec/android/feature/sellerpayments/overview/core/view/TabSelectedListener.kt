package com.evtetec.android.feature.sellerpayments.overview.core.view

import com.google.android.material.tabs.TabLayout

internal class TabSelectedListener(
    private val adapter: TabsWidget.TabsAdapter,
    private val tabSelectedCallback: (TabsWidget.ViewState.Tab) -> Unit,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The position is looked up in the adapter's list, which holds only the shown tabs.
            val selectedTabType = adapter.tabs[tab.position]
            tabSelectedCallback(selectedTabType)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // NO OP
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // NO OP
    }
}
