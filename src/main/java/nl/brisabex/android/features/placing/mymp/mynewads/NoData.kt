/*
 * Carries the two flags the empty-state row needs to render.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

data class NoData(val isLoggedIn: Boolean, val isLoading: Boolean) : ItemDataModel
