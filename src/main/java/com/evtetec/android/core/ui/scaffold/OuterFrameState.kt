/*
 * Holds the outer frame's login and badge-count streams and its drawer options, plus one
 * Compose-observable flag for whether the search input is shown.
 */
package com.evtetec.android.core.ui.scaffold

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData

import com.evtetec.android.core.ui.scaffold.drawer.DrawerOption

class OuterFrameState(
    val isUserLoggedIn: LiveData<Boolean>,
    val liveBadgeCount: LiveData<Int>,
    val drawerOptions: List<DrawerOption>,
) {
    /**
     * Backed by mutableStateOf, so writes recompose any composable reading it; it starts hidden.
     */
    var searchInputVisibility: Boolean by mutableStateOf(false)
}
