/*
 * Vertical, non-reversed linear layout that reports no support for predictive item animations to
 * RecyclerView.
 */
package nl.brisabex.android.features.placing.core.adfeatures.multiadfeatures

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NoPredictiveAnimationsLayoutManager(
    context: Context
) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
    override fun supportsPredictiveItemAnimations() = false
}
