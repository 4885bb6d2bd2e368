/*
 * Horizontal carousel that inflates its own layout into this FrameLayout and shows items in a
 * RecyclerView with extra space on the right of each item. Clicks from L1PageCarouselAdapter pass
 * through a lambda that reads the current click listener only when a click happens, so the parent
 * can set or replace the listener at any time. With no listener set, clicks are dropped. Each time
 * the window becomes visible again, the view reports the analytics label of its first item to the
 * display-tracking listener.
 */
package nl.brisabex.android.features.feeds.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.datamodel.L1PageContent
import nl.brisabex.android.datamodel.L1PageContentItem
import nl.brisabex.android.datamodel.L1PageContentType
import nl.brisabex.android.features.feeds.category.adapter.L1PageCarouselAdapter
import com.evtetec.android.core.designsystem.R as DesignResources
import nl.brisabex.android.databinding.ViewL1PageCarouselBinding as L1PageCarouselBinding
import unnamed.addSpaceItemDecoration

class L1PageCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated layout to this view, so no separate addView is needed.
     */
    private val binding = L1PageCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    private var onItemClickListener: ((
        context: Context,
        carouselPosition: Int,
        type: L1PageContentType,
        item: L1PageContentItem,
    ) -> Unit)? = null

    private var onTrackDisplayedListener: ((originLabel: String?) -> Unit)? = null

    /**
     * The lambda reads the field when it is invoked, not when it is created, so it uses whatever
     * listener is set at click time.
     */
    private val adapter = L1PageCarouselAdapter { context, carouselPosition, type, item ->
        onItemClickListener?.invoke(context, carouselPosition, type, item)
    }

    /**
     * This runs after the binding and adapter initializers above, because Kotlin initializes
     * properties and init blocks in declaration order.
     */
    init {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addSpaceItemDecoration(rightRes = DesignResources.dimen.spacingXs)
            this.adapter = this@L1PageCarouselView.adapter
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE) {
            // Sends a null label when the adapter has no items. It fires on every return to
            // VISIBLE, so the same label can be reported many times.
            onTrackDisplayedListener?.invoke(adapter.items.firstOrNull()?.analyticsLabel)
        }
    }

    fun setData(data: L1PageContent) {
        adapter.addData(data)
    }

    fun setOnItemClickListener(
        onItemClickListener: ((
            context: Context,
            carouselPosition: Int,
            type: L1PageContentType,
            item: L1PageContentItem,
        ) -> Unit)?,
    ) {
        // Passing null removes the listener, and later clicks are then ignored.
        this.onItemClickListener = onItemClickListener
    }

    fun setOnTrackDisplayedListener(onTrackDisplayedListener: ((originLabel: String?) -> Unit)?){
        // Passing null stops display reports.
        this.onTrackDisplayedListener = onTrackDisplayedListener
    }
}
