/*
 * Shows a picture grid whose first cell, once setPictures runs, is a camera tile placed ahead of
 * the given states. onBindViewHolder sends each position down one of two bind paths on a single
 * holder type, and both paths report taps through Listener. Holders are recycled between the tile
 * and real pictures, so each path sets the badge and border visibility, tint and click handler
 * again rather than relying on what the holder held before.
 */
package com.evtetec.android.feature.syi.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.Picture
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.syi.R
import nl.brisabex.android.utils.loadThumbnailPicture

internal class GalleryPicturesAdapter(
    private var listener: Listener,
    private var imageManager: ImageManager
) : RecyclerView.Adapter<GalleryPicturesAdapter.PictureViewHolder>() {

    // Placeholder entry always shown first; tapping it opens the camera.
    private val takePictureItem = PictureViewState(Picture.FromFile("take_picture"), null)
    /**
     * Starts empty, so nothing is shown, not even the camera tile, until setPictures is called.
     */
    private var pictures: List<PictureViewState> = listOf()

    interface Listener {
        fun onTakePictureClick()
        fun onPictureClick(picture: Picture)
    }

    /**
     * The count includes the tile: three pictures give 4.
     */
    override fun getItemCount() = pictures.size

    fun setPictures(pictures: List<PictureViewState>) {
        // An empty list still leaves the single camera tile at position 0, and every position is
        // rebound.
        this.pictures = listOf(takePictureItem) + pictures
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        val picture = pictures[position]
        // Detection uses data-class equality with the placeholder state, not the position.
        if (picture == takePictureItem) {
            holder.bindToTakePictureItem(listener)
        } else {
            holder.bind(listener, picture)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.picture_grid_item, parent, false)
        // viewType is ignored, so one layout and holder type serve both the tile and pictures, all
        // sharing the adapter's ImageManager.
        return PictureViewHolder(view, imageManager)
    }

    class PictureViewHolder(
        itemView: View,
        private val imageManager: ImageManager
    ) : RecyclerView.ViewHolder(itemView) {
        private val pictureView: ImageView = itemView.findViewById(R.id.picture)
        private val selectionOrderView: TextView = itemView.findViewById(R.id.selectionOrder)
        private val selectionBorderView: View = itemView.findViewById(R.id.pictureSelectionBorder)

        fun bind(listener: Listener, picture: PictureViewState) {
            pictureView.loadThumbnailPicture(picture.picture)
            // A null order hides the badge and border; an order of 2 shows the text "2" with the
            // border.
            if (picture.selectionOrder == null) {
                selectionOrderView.visibility = View.GONE
                selectionBorderView.visibility = View.GONE
            } else {
                selectionOrderView.text = picture.selectionOrder.toString()
                selectionOrderView.visibility = View.VISIBLE
                selectionBorderView.visibility = View.VISIBLE
            }
            // Clears any tint left by bindToTakePictureItem on a recycled holder.
            pictureView.colorFilter = null
            // The callback receives only the Picture, not its selection order.
            itemView.setOnClickListener { listener.onPictureClick(picture.picture) }
        }

        fun bindToTakePictureItem(listener: Listener) {
            selectionOrderView.visibility = View.GONE
            selectionBorderView.visibility = View.GONE
            imageManager.loadResource(pictureView, com.evtetec.android.core.designsystemtokens.R.drawable.camera)
            // Tints the camera icon with a colour resolved against the view's current theme.
            pictureView.setColorFilter(
                ResourcesCompat.getColor(
                    pictureView.resources,
                    com.evtetec.android.core.appresources.R.color.textAndIcons,
                    pictureView.context.theme
                )
            )
            itemView.setOnClickListener { listener.onTakePictureClick() }
        }
    }
}
