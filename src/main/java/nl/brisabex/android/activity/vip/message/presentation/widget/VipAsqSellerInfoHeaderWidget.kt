/*
 * Shows a seller header: profile photo, name, location and a row of overlapping sales-rep photos.
 * The widget inflates its binding, adds a negative-offset decoration to the list and attaches a
 * nested adapter. Each show call pushes a ViewState into the views and replaces the adapter's
 * list.
 */
package nl.brisabex.android.activity.vip.message.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import nl.brisabex.android.R
import unnamed.VipSellerInfoHeaderBinding
import unnamed.loadPhotoUrl

class VipAsqSellerInfoHeaderWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        VipSellerInfoHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding.recyclerView) {
            setHasFixedSize(true)
            // Negative left offset makes the photos overlap each other
            addItemDecoration(ItemOffsetDecoration(ITEM_OFFSET))
        }
    }

    /**
     * Initialized after the init block, in declaration order, so the decoration is already on the
     * list when this adapter is attached.
     */
    val adapter = SellerRepsAdapter().also { adapter ->
        binding.recyclerView.adapter = adapter
    }

    data class ViewState(
        val visible: Boolean,
        val photoUrl: String? = null,
        val name: String? = null,
        val location: String? = null,
        val sellerRepsPhotoUrls: List<String>? = null,
        val maxItems: Int = MAX_ITEMS
    )

    fun show(viewState: ViewState) {
        with(viewState) {
            visibility = if (!visible) View.GONE else View.VISIBLE
            // A null or blank URL skips loading, so the image keeps whatever photo it showed
            // before instead of being cleared.
            photoUrl.takeIf { !it.isNullOrBlank() }?.let {
                binding.imgSellerProfilePhoto.loadPhotoUrl(url = it)
            }
            binding.txtSelleName.text = name
            binding.txtSellerLocation.text = location
            // Caps the rep photos at maxItems, so five URLs with the default of 3 show only the
            // first three. A null list becomes empty and clears the row.
            val photoUrls = sellerRepsPhotoUrls?.take(maxItems) ?: emptyList()
            adapter.addAll(items = photoUrls)
        }
    }

    /**
     * Holds photo URLs as plain strings. Each item view must be a ShapeableImageView, because bind
     * casts it.
     */
    class SellerRepsAdapter : RecyclerView.Adapter<SellerRepsAdapter.SellerRepViewHolder>() {

        private val items = mutableListOf<String>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SellerRepViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.vip_asq_seller_info_header_sale_reps_item, parent, false
            )
            return SellerRepViewHolder(view)
        }

        override fun onBindViewHolder(holder: SellerRepViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount() = items.size

        @SuppressLint("NotifyDataSetChanged")
        fun addAll(items: List<String>) {
            // Replaces rather than appends: the old list is cleared first, then the whole adapter
            // is refreshed at once.
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        class SellerRepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(item: String) = with(itemView as ShapeableImageView) {
                loadPhotoUrl(item)
            }
        }

    }

    /**
     * Gives every item, including the first, the same left inset. With ITEM_OFFSET of -32, each
     * photo moves 32 pixels left onto its neighbour.
     */
    class ItemOffsetDecoration(private val left: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.left = left
        }
    }

    companion object {
        private const val ITEM_OFFSET = -32
        private const val MAX_ITEMS = 3
    }
}
