/*
 * Callback handed the HeaderButton value whose header button was clicked.
 */
package nl.brisabex.android.features.placing.mymp.overview.clicklistener

import nl.brisabex.android.features.placing.mymp.overview.model.HeaderButton

interface HeaderButtonClickListener {

    fun onHeaderButtonClick(headerButton: HeaderButton)
}
