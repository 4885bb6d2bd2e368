/*
 * Shows a vertical list of bundles with an error text and an auto-extend note, all set from one
 * ViewState through show. Selection taps go from the adapter callback to the listener passed to
 * show. A scroll listener registered in init reports bundles that are wholly on screen to the
 * stored listener, which is null until show runs. stopObservingBundleVisibility detaches that
 * scroll listener.
 */
package com.evtetec.android.feature.syi.bundles

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.feature.textinput.Syi2Form

import com.evtetec.android.core.ui.ext.FindById.Companion.id
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.core.designsystem.utils.toVisibility

class BundlesWidget : FrameLayout {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyleAttr: Int,
        @StyleRes defStyleRes: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
    )

    /**
     * Set only by show and read by the scroll listener, so visibility reports go to whichever
     * listener the latest show passed.
     */
    private var listener: BundleListener? = null

    private val errorView by id<TextView>(Resources2.id.error)
    private val bundlesView by id<RecyclerView>(Resources2.id.bundles)
    private val autoExtendView by id<View>(Resources2.id.autoExtend)

    /**
     * The cast works because init installs a BundlesAdapter before any caller can reach this
     * getter.
     */
    private val adapter get() = bundlesView.adapter as BundlesAdapter

    /**
     * Runs on every scroll change in the view tree, so a bundle that stays fully on screen is
     * reported again on each scroll. The loop stops at the first missing child, since getChildAt
     * returns null past the last laid-out child.
     */
    private val screenScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        for (i in 0..adapter.itemCount) {
            val recyclerItemView = bundlesView.getChildAt(i) ?: break
            val position = Rect()
            val isVisible = recyclerItemView.getGlobalVisibleRect(position)
            // Skips children that are wholly off screen; later children are still checked.
            if (!isVisible) continue

            // Only bundles whose whole view is on screen are reported
            val isFullyVisible = recyclerItemView.height == position.height() &&
                recyclerItemView.width == position.width()

            if (isFullyVisible) {
                listener?.onBundleViewBecameVisible(adapter.items[i])
            }
        }
    }

    init {
        // Inflation must come first, because the id delegates look up these children and the
        // layout manager and adapter go on bundlesView.
        inflate(context, Resources2.layout.bundles_widget, this)
        bundlesView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        bundlesView.adapter = BundlesAdapter()
        viewTreeObserver.addOnScrollChangedListener(screenScrollChangedListener)
    }

    fun show(viewState: ViewState, listener: BundleListener?) {
        visibility = viewState.isVisible.toVisibility()
        errorView.textOrGone(viewState.error)
        autoExtendView.visibility = viewState.isAutoExtendTextVisible.toVisibility()
        // The selection callback uses this call's listener argument, not the stored field.
        adapter.setItems(viewState.bundles, viewState.selectedBundle) { bundleKey -> listener?.onBundleSelected(bundleKey) }
        this.listener = listener
    }

    fun stopObservingBundleVisibility() {
        viewTreeObserver.removeOnScrollChangedListener(screenScrollChangedListener)
    }

    data class ViewState(
        val isVisible: Boolean,
        val bundles: List<Syi2Form.Bundle>,
        val selectedBundle: String?,
        val isAutoExtendTextVisible: Boolean,
        val error: CharSequence?,
    ) {
        companion object {
            val GONE = ViewState(false, emptyList(), null, false, null)
        }
    }

    interface BundleListener {
        fun onBundleSelected(bundleKey: String)
        fun onBundleViewBecameVisible(bundle: Syi2Form.Bundle)
    }
}
