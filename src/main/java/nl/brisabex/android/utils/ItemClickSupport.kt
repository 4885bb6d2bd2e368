package nl.brisabex.android.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.WeakHashMap

/**
 * Item clicks for a RecyclerView: every item view shown gets a click listener that reports the
 * item's adapter position.
 */
class ItemClickSupport private constructor(private val recyclerView: RecyclerView) {

    fun interface OnItemClickListener {
        fun onItemClicked(recyclerView: RecyclerView?, position: Int, v: View?)
    }

    private var onItemClickListener: OnItemClickListener? = null

    private val onClickListener = View.OnClickListener { view ->
        val position = recyclerView.getChildViewHolder(view).bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            onItemClickListener?.onItemClicked(recyclerView, position, view)
        }
    }

    init {
        recyclerView.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    if (onItemClickListener != null) {
                        view.setOnClickListener(onClickListener)
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) = Unit
            },
        )
    }

    /**
     * Replaces the listener; item views already shown report to it too.
     */
    fun setOnItemClickListener(listener: OnItemClickListener?): ItemClickSupport {
        onItemClickListener = listener
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).setOnClickListener(onClickListener)
        }
        return this
    }

    companion object {
        private val supports = WeakHashMap<RecyclerView, ItemClickSupport>()

        /**
         * The support of [recyclerView], created on first use, so adding it again keeps one.
         */
        @JvmStatic
        fun addTo(recyclerView: RecyclerView): ItemClickSupport =
            supports.getOrPut(recyclerView) { ItemClickSupport(recyclerView) }
    }
}
