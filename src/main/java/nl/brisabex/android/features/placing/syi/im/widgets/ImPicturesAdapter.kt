/*
 * Fills a fixed grid of 24 picture cells. The first cell uses the big layout. Each cell with a
 * stored name shows that picture with a remove button, and the cell just after the last picture
 * gets the add marker. Every other cell is a dashed placeholder. setPictures replaces the list and
 * rebinds every cell, and user actions reach the listener set by ImPicturesWidget.
 */
package nl.brisabex.android.features.placing.syi.im.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R

class ImPicturesAdapter: RecyclerView.Adapter<ImPicturesAdapter.ImPictureViewsHolder>() {
    /**
     * Holds names that getFileStreamPath resolves inside the app's private files directory. It is
     * filled only by copying in setPictures.
     */
    private val uris = mutableListOf<String>()
    private val app = MpApplication.getInstance()

    var listener: ImPicturesWidget.Listener? = null

    inner class ImPictureViewsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val pictureView: ImageView = itemView.findViewById(R.id.pictureImage)
        private val addView: View = itemView.findViewById(R.id.addPictureImage)
        private val removeView: View = itemView.findViewById(R.id.removePictureImage)

        init {
            // Set for the image in every cell, including cells showing a picture, so any tap on an
            // image reports onAddPictureClick.
            pictureView.setOnClickListener { listener?.onAddPictureClick() }
        }

        fun showAddPictureView() {
            showPlaceholder()
            addView.visibility = View.VISIBLE
        }

        /**
         * The position is captured in the remove listener when the cell is bound, so it stays
         * fixed until the cell is bound again.
         */
        fun showPicture(position: Int, uri: String) {
            removeView.visibility = View.VISIBLE
            removeView.setOnClickListener {
                uris.removeAt(position)
                listener?.onPictureRemoved(uri)
            }
            addView.visibility = View.GONE

            // The name becomes a file URI string for the image manager, which shows the loading
            // drawable until the bitmap arrives.
            val url = app.getFileStreamPath(uri).toURI().toString()
            app.imageManager.loadBitmapInBackgroundWithoutFitAndFade(url, pictureView, R.drawable.loading_onwhite, null)
        }

        fun showPlaceholder() {
            removeView.visibility = View.GONE
            addView.visibility = View.GONE

            pictureView.background = null
            pictureView.setImageResource(R.drawable.dashed_container)
        }
    }

    fun setPictures(uris: List<String>) {
        this.uris.clear()
        this.uris.addAll(uris)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImPictureViewsHolder, position: Int) {
        // Example with 3 names: cells 0 to 2 show pictures, and cell 3 becomes a placeholder and
        // then gets the add marker. Cells 4 to 23 stay placeholders.
        uris.getOrNull(position)?.apply { holder.showPicture(position, this) } ?: holder.showPlaceholder()

        // With all 24 cells filled, no position equals the size, so the add marker appears
        // nowhere.
        if(uris.size == position) {
            holder.showAddPictureView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImPictureViewsHolder {
        val layout = getLayoutIdFromItemViewType(viewType)
        return LayoutInflater.from(parent.context).inflate(layout, parent, false).run {
            ImPictureViewsHolder(this)
        }
    }

    /**
     * The count does not depend on how many pictures are stored.
     */
    override fun getItemCount() = MAX_IMAGE_COUNT

    /**
     * Only position 0 is big, matching the two-row span that ImPicturesWidget gives it.
     */
    override fun getItemViewType(position: Int) = if(position == 0) VIEW_TYPE_BIG else VIEW_TYPE_REGULAR

    private fun getLayoutIdFromItemViewType(viewType: Int) = when(viewType) {
        VIEW_TYPE_BIG -> R.layout.syi_picture_item_big
        else -> R.layout.syi_picture_item_regular
    }
}

private const val VIEW_TYPE_REGULAR = 1
private const val VIEW_TYPE_BIG = 2

private const val MAX_IMAGE_COUNT = 24
