package com.evtetec.android.feature.sellerpayments.overview.core.view

import com.google.android.material.tabs.TabLayout

internal class TabSelectedListener(
    private val tabSelectedCallback: (TabsWidget.ViewState.Tab) -> Unit,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The position is looked up in the enum order, not in the adapter's list. This only
            // matches when the shown tabs follow that order starting at DIRECT.
            val selectedTabType = TabsWidget.ViewState.Tab.values()[tab.position]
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
