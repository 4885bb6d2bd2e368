/*
 * Fills a grid of picture slots from a list of stored file names. The first slot uses a big layout
 * and the rest a regular one. Slots beyond the pictures show a dashed placeholder, and the first
 * empty slot also shows an add marker. setPictures replaces the list and rebinds every slot, while
 * taps go out through listener.
 */
package com.evtetec.android.feature.instantmatch.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import unnamed.AppResources2
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R.id as IdResources
import nl.brisabex.android.R.layout as LayoutResources
import unnamed.ResourceIds8

class PicturesAdapter : RecyclerView.Adapter<PicturesAdapter.PictureViewHolder>() {
    var listener: ImPicturesWidget.PicturesListener? = null

    private val uris = mutableListOf<String>()

    private val app = MpApplication.getInstance()

    /**
     * The slot count is fixed at 24, whatever the number of pictures.
     */
    override fun getItemCount() = 24

    /**
     * Type 2 selects the big layout for position 0; every other position gets type 1 and the
     * regular layout.
     */
    override fun getItemViewType(position: Int) = if (position == 0) 2 else 1

    private fun getLayoutIdFromItemViewType(viewType: Int) = if (viewType == 2) {
        LayoutResources.syi_picture_item_big
    } else {
        LayoutResources.syi_picture_item_regular
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        // With 3 uris, positions 0 to 2 show pictures, position 3 gets a placeholder plus the add
        // marker, and positions 4 to 23 get plain placeholders.
        val uri = uris.getOrNull(position)
        if (uri == null) {
            holder.showPlaceholder()
        } else {
            holder.showPicture(position, uri)
        }

        if (uris.size == position) {
            holder.showAddPictureView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val id = getLayoutIdFromItemViewType(viewType)
        val view = LayoutInflater.from(parent.context).inflate(id, parent, false)
        return PictureViewHolder(view)
    }

    fun setPictures(uris: List<String>) {
        this.uris.clear()
        this.uris.addAll(uris)
        notifyDataSetChanged()
    }

    inner class PictureViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val pictureView = itemView.findViewById<ImageView>(IdResources.pictureImage)
        private val addView = itemView.findViewById<View>(IdResources.addPictureImage)
        private val removeView = itemView.findViewById<View>(IdResources.removePictureImage)

        init {
            // Taps on the picture image report onAddPictureClick whatever the slot currently
            // shows.
            pictureView.setOnClickListener { listener?.onAddPictureClick() }
        }

        fun showAddPictureView() {
            showPlaceholder()
            addView.visibility = View.VISIBLE
        }

        fun showPicture(position: Int, uri: String) {
            removeView.visibility = View.VISIBLE
            // The position and uri are captured at bind time; the list entry at that position is
            // removed before the listener is told which uri went.
            removeView.setOnClickListener {
                uris.removeAt(position)
                listener?.onPictureRemoved(uri)
            }
            addView.visibility = View.GONE

            // The stored file name is turned into a file URI string for the image manager.
            val imageUri = app.getFileStreamPath(uri).toURI().toString();
            app.imageManager.loadBitmapInBackground(imageUri, pictureView, AppResources2.DrawableResources.loading_onwhite, null, false, false)
        }

        fun showPlaceholder() {
            removeView.visibility = View.GONE
            addView.visibility = View.GONE
            // The background is cleared before the dashed container drawable is loaded into the
            // view.
            pictureView.background = null
            app.imageManager.loadResource(pictureView, ResourceIds8.DrawableResources.dashed_container)
        }
    }
}
