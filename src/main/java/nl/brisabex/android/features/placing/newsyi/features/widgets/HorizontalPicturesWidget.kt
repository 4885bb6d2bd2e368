/*
 * Shows a horizontal strip made of a text header, a row of pictures loaded from URI strings, and a
 * trailing add-picture tile. Each constructor inflates the layout, attaches a horizontal
 * LinearLayoutManager that stacks from the end, and installs a PicturesAdapter. Callers push data
 * through show, which stores the listener and passes the header and URIs to the adapter, and the
 * adapter then rebinds the whole list. Picture tiles and the add tile share one click listener
 * that forwards to whichever Listener show last received.
 */
package nl.brisabex.android.features.placing.newsyi.features.widgets

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.utils.FindById
import com.evtetec.android.core.utils.images.ImageManager

class HorizontalPicturesWidget : FrameLayout {

    interface Listener {
        fun onAddPicturesClick()
    }

    /**
     * In each constructor this is read only after the layout has been inflated into this view.
     */
    private val picturesView: RecyclerView by FindById.id(R.id.pictures)
    private var listener: Listener? = null
    /**
     * The listener field is read when a click happens, so a later show call changes the target
     * without rebinding any tile. A null listener turns clicks into no-ops.
     */
    private val onClickListener = object : OnClickListener {
        override fun onClick(view: View) {
            listener?.onAddPicturesClick()
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.horizontal_pictures_widget, this)

        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).let { layoutManager ->
            layoutManager.stackFromEnd = true
            picturesView.layoutManager = layoutManager
        }
        picturesView.adapter = PicturesAdapter(onClickListener)
    }

    /**
     * This repeats the setup of the other constructor, so any change to that setup has to be made
     * in both.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.horizontal_pictures_widget, this)

        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).also { layoutManager ->
            layoutManager.stackFromEnd = true
            picturesView.layoutManager = layoutManager
        }
        picturesView.adapter = PicturesAdapter(onClickListener)
    }

    /**
     * Each call replaces both the listener and the data. The cast holds because both constructors
     * install a PicturesAdapter.
     */
    fun show(state: ViewState, listener: Listener?) {
        this.listener = listener
        (picturesView.adapter as PicturesAdapter).setPictures(state.header, state.uris)
    }

    data class ViewState(
            val header: String?,
            val uris: List<String>
    )

    private class PicturesAdapter(private val onClickListener: OnClickListener) : RecyclerView.Adapter<PicturesAdapter.BaseViewHolder>() {

        private val imageManager = MpApplication.getInstance().imageManager
        private var header: String? = null
        private var uris: List<String> = emptyList()

        // One header item first and one add-picture item last
        override fun getItemCount(): Int = uris.size + 2

        /**
         * Position 0 is checked first, and itemCount - 1 is never below 1, so the branches never
         * overlap. With 3 URIs the count is 5: 0 is the header, 4 is the add tile, and 1 to 3 are
         * pictures. With no URIs, 0 is the header and 1 is the add tile.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> VIEW_TYPE_HEADER
                itemCount - 1 -> VIEW_TYPE_ADD_PICTURE
                else -> VIEW_TYPE_PICTURE
            }
        }

        fun setPictures(header: String?, uris: List<String>) {
            this.header = header
            this.uris = uris
            // Every item is rebound, including the header and the add tile.
            notifyDataSetChanged()
        }

        /**
         * Picture positions are shifted by one to skip the header, so position 1 binds uris[0].
         */
        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            when (holder) {
                is BaseViewHolder.HeaderViewHolder -> holder.bind(header)
                is BaseViewHolder.PictureViewHolder -> holder.bind(imageManager, uris[position - 1], onClickListener)
                is BaseViewHolder.AddPictureViewHolder -> holder.bind(imageManager, onClickListener)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return LayoutInflater.from(parent.context).run {
                when (viewType) {
                    VIEW_TYPE_HEADER -> {
                        inflate(R.layout.horizontal_pictures_widget_header, parent, false).let { itemView ->
                            BaseViewHolder.HeaderViewHolder(itemView)
                        }
                    }
                    // The add tile and the picture tiles inflate the same layout and differ only
                    // in how their holder binds it.
                    VIEW_TYPE_ADD_PICTURE -> {
                        inflate(R.layout.horizontal_pictures_widget_picture, parent, false).let { itemView ->
                            BaseViewHolder.AddPictureViewHolder(itemView)
                        }
                    }
                    else -> {
                        inflate(R.layout.horizontal_pictures_widget_picture, parent, false).let { itemView ->
                            BaseViewHolder.PictureViewHolder(itemView)
                        }
                    }
                }
            }
        }

        sealed class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            class HeaderViewHolder(itemView: View) : BaseViewHolder(itemView) {
                /**
                 * The root view of the header layout must be a TextView, or this cast throws.
                 */
                fun bind(header: String?) {
                    (itemView as TextView).text = header
                }
            }

            class PictureViewHolder(itemView: View) : BaseViewHolder(itemView) {
                private val imageView: ImageView = itemView.findViewById(R.id.picture)
                fun bind(imageManager: ImageManager, uri: String?, listener: OnClickListener) {
                    if (uri == null) {
                        imageView.setImageResource(R.drawable.no_image_grey_back)
                    } else {
                        imageManager.loadBitmapInBackground(uri, imageView, 0)
                    }
                    // Picture tiles get the same listener as the add tile, so tapping an existing
                    // picture also calls onAddPicturesClick.
                    imageView.setOnClickListener(listener)
                }
            }

            class AddPictureViewHolder(itemView: View) : BaseViewHolder(itemView) {
                private val imageView: ImageView = itemView.findViewById(R.id.picture)
                fun bind(imageManager: ImageManager, listener: OnClickListener) {
                    // The drawable is set on every bind because the holder's view may be recycled.
                    imageView.setImageResource(R.drawable.ic_add_picture_solid_frame)
                    imageView.setOnClickListener(listener)
                }
            }
        }

        companion object {
            /**
             * These values only need to be distinct. getItemViewType and onCreateViewHolder use
             * them to pair positions with holders.
             */
            private const val VIEW_TYPE_HEADER = 0
            private const val VIEW_TYPE_PICTURE = 1
            private const val VIEW_TYPE_ADD_PICTURE = 2
        }
    }

}
