/*
 * Shows the picture slots of a RecyclerView grid. The pictures setter stores a new list, then
 * refreshes every row or dispatches a diff from calculateDiff. Each slot up to maxImageCount is
 * bound as a picture, an empty placeholder, or the add button that follows the last picture.
 * Clicks go to listener.
 */
package com.evtetec.android.feature.syi.pictures

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.syi.R
import kotlin.math.min
import nl.brisabex.android.utils.loadThumbnailPicture
import okhttp3.internal.toImmutableList

class Syi2PicturesAdapter(private val imageManager: ImageManager) :
    RecyclerView.Adapter<Syi2PicturesAdapter.Syi2PictureViewsHolder>() {
    /**
     * Receives picture, remove and add clicks, and while it is null those clicks do nothing.
     */
    internal var listener: Syi2PicturesWidget.PicturesListener? = null
    private val picturesList = ArrayList<Picture>()
    /**
     * Starts at 0, so no slots exist until setMaxImageCount is called; getItemCount returns this
     * value.
     */
    private var maxImageCount = 0
    private val isFirstPictureLarge = true
    private val shouldShowPlaceholders = true
    private val shouldApplyDiff = true

    internal fun setMaxImageCount(maxImageCount: Int) {
        this.maxImageCount = maxImageCount
    }

    @get:JvmName("getPictures")
    internal var pictures: List<Picture>
        get() = picturesList.toImmutableList()
        set(newList) {
            // A current list that is empty counts as a first load and gets a full refresh instead
            // of a diff.
            val firstLoad = picturesList.size == 0 // handle first load of data
            // The diff must be computed before picturesList is overwritten, because it reads the
            // old contents.
            val diffResult = calculateDiff(picturesList, newList)
            picturesList.clear()
            picturesList.addAll(newList)
            if (shouldApplyDiff && !firstLoad) {
                diffResult.dispatchUpdatesTo(this)
            } else {
                notifyDataSetChanged()
            }
        }

    override fun getItemCount(): Int {
        // For example, 2 pictures and a limit of 10 give 10 slots: 2 pictures, the add button at
        // position 2, and 7 placeholders.
        return if (shouldShowPlaceholders) { maxImageCount } else { min(picturesList.size + 1, maxImageCount) }
    }

    override fun onBindViewHolder(holder: Syi2PictureViewsHolder, position: Int) {
        // Positions past the end of the list get null, so they are bound as placeholders.
        val picture = picturesList.getOrNull(position)
        if (picture == null) {
            holder.showPlaceholder()
        } else {
            holder.showPicture(picture)
        }
        // This runs after the placeholder branch, so the first empty slot also gains the add icon.
        // When the list fills every slot, no position equals its size.
        if (picturesList.size == position) { // Add button at last position
            holder.showAddPictureView()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Syi2PictureViewsHolder {
        val layout = if (isFirstPictureLarge) {
            R.layout.picture_item
        } else {
            nl.brisabex.android.R.layout.syi_picture_item_regular
        }
        val layoutInflater = LayoutInflater.from(parent.context)
        val v: View = layoutInflater.inflate(layout, parent, false)
        return Syi2PictureViewsHolder(v)
    }

    inner class Syi2PictureViewsHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val pictureView: ImageView
        private val addView: View
        private val removeView: View

        init {
            pictureView = itemView.findViewById(R.id.pictureImage)
            addView = itemView.findViewById(R.id.addPictureImage)
            removeView = itemView.findViewById(R.id.removePictureImage)
        }

        /**
         * The click listeners capture this picture, so binding a recycled holder again replaces
         * them.
         */
        internal fun showPicture(picture: Picture) {
            removeView.visibility = VISIBLE
            removeView.setOnClickListener {
                listener?.onRemovePictureClick(picture)
            }
            addView.visibility = GONE
            pictureView.setOnClickListener {
                listener?.onPictureClick(picture)
            }
            pictureView.loadThumbnailPicture(picture)
        }

        fun showPlaceholder() {
            removeView.visibility = GONE
            addView.visibility = GONE
            // Every empty slot, even one without the add icon, forwards its click to
            // onAddPictureClick.
            pictureView.background = null
            pictureView.setOnClickListener {
                listener?.onAddPictureClick()
            }
            imageManager.loadResource(pictureView, com.evtetec.android.core.appresources.R.drawable.dashed_container)
        }

        fun showAddPictureView() {
            // Reuses the placeholder setup, then shows the add icon that showPlaceholder hid.
            showPlaceholder()
            addView.visibility = VISIBLE
        }
    }
}
