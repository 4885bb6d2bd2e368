package com.evtetec.android.feature.instantmatch.widgets

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R

/**
 * The maximum number of picture slots shown
 */
private const val MAX_IMAGE_COUNT = 24
/**
 * Only slot 0 uses the big layout. Every other slot uses the regular one.
 */
private const val VIEW_TYPE_BIG = 2
private const val VIEW_TYPE_REGULAR = 1

/**
 * The adapter used by the recyclerview in the [ImPicturesWidget] to show pictures. Shows images with either a remove indicator, or an add indicator in the picture, or a placeholder if theres no picture or an add button.
 */
class ImPicturesAdapter : RecyclerView.Adapter<ImPicturesAdapter.ImPictureViewsHolder>() {

    private fun getLayoutIdFromItemViewType(viewType: Int) =
        if (viewType == VIEW_TYPE_BIG)
            R.layout.syi_picture_item_big
        else
            R.layout.syi_picture_item_regular

    private val app = MpApplication.getInstance()

    /**
     * The first slot is shown big, all others regular
     */
    override fun getItemViewType(position: Int) = if (position == 0) VIEW_TYPE_BIG else VIEW_TYPE_REGULAR

    /**
     * A list of image URI paths. These strings are directions to the file locations 
     */
    private val uris: MutableList<String> = mutableListOf()
    var listener: ImPicturesWidget.PicturesListener? = null

    /**
     * There are always MAX_IMAGE_COUNT slots, whatever the number of pictures. Slots without a
     * picture show a placeholder.
     */
    override fun getItemCount(): Int = MAX_IMAGE_COUNT

    /**
     * Keeps track of the image URI paths. These strings are directions to the file locations 
     */
    fun setPictures(uris: List<String>) {
        // The entries are copied in, so later changes to the caller's list do not reach the
        // adapter. Only the first 24 are ever bound.
        this.uris.clear()
        this.uris.addAll(uris)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ImPictureViewsHolder, position: Int) {
        // Slots past the last picture get a placeholder. The slot at position == uris.size also
        // gets the add indicator. With 3 pictures, slot 3 shows add and slots 4 to 23 are plain
        // placeholders. With 24 pictures, no slot shows add.
        uris.getOrNull(position)?.let { uri ->
            holder.showPicture(position, uri)
        } ?: holder.showPlaceholder()
        if (uris.size == position) {
            holder.showAddPictureView()
        }
    }

    /**
     * Inflates the layout for the given [viewType], from [getLayoutIdFromItemViewType]
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImPictureViewsHolder {
        val layoutId = getLayoutIdFromItemViewType(viewType)
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ImPictureViewsHolder(view)
    }

    /**
     * Handles controlling what is shown in the picture with the given [itemView] - either a placeholder, the remove indicator, or the add indicator
     */
    inner class ImPictureViewsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val pictureView = itemView.findViewById<ImageView>(R.id.pictureImage)
        private val addView = itemView.findViewById<View>(R.id.addPictureImage)
        private val removeView = itemView.findViewById<View>(R.id.removePictureImage)

        init {
            // Tapping any slot, filled or empty, asks the listener to add a picture.
            pictureView.setOnClickListener {
                listener?.onAddPictureClick()
            }
        }

        fun showAddPictureView() {
            // The slot is reset to a placeholder first, so the remove indicator from a recycled
            // picture is hidden before add is shown.
            showPlaceholder()
            addView.visibility = View.VISIBLE
        }

        fun showPicture(position: Int, uri: String) {
            removeView.visibility = View.VISIBLE
            removeView.setOnClickListener {
                // This uses the position captured at bind time and drops that entry before the
                // listener is told about the removal.
                uris.removeAt(position)
                listener?.onPictureRemoved(uri)
            }
            addView.visibility = View.GONE
            // The stored name is resolved to a file URI in the app's private files
            val fixedUri = app.getFileStreamPath(uri).toURI().toString()
            app.imageManager.loadBitmapInBackground(
                fixedUri,
                pictureView,
                com.evtetec.android.core.designsystemtokens.R.drawable.loading_onwhite,
                null,
                false,
                false,
            )
        }

        fun showPlaceholder() {
            removeView.visibility = View.GONE
            addView.visibility = View.GONE
            // The background is cleared before the dashed outline loads, so a recycled slot keeps
            // nothing from its earlier content.
            pictureView.background = null
            app.imageManager.loadResource(pictureView, com.evtetec.android.core.appresources.R.drawable.dashed_container)
        }
    }
}
