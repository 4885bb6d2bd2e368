/*
 * Callback that receives the Section object whose view was clicked.
 */
package nl.brisabex.android.features.placing.mymp.overview.clicklistener

import nl.brisabex.android.datamodel.mymp.Section

interface SectionClickListener {

    fun onSectionClick(section: Section)
}
