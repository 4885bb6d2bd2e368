/*
 * Defines the callbacks for refine-search rows: one receives a tapped SearchAttribute, the other a
 * SearchNonAttributeEnum type, each together with the current SearchSession.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.view

import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.activity.search.SearchSession
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum

interface RefineAttributeClickListener {

    fun onItemAttributeClickListener(searchSession: SearchSession, attribute: SearchAttribute)

    fun onItemNonAttributeClickListener(
        searchSession: SearchSession,
        type: SearchNonAttributeEnum,
    )
}
