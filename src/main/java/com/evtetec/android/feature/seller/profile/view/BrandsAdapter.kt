/*
 * Shows brand images in a list, where each item is a URL string loaded into the ImageView of an
 * inflated item layout. onCreateViewHolder inflates one item view per holder. onBindViewHolder
 * then passes the URL at the bound position, along with that holder's image view, to the
 * ImageManager, so recycled holders get reused for other URLs.
 */
package com.evtetec.android.feature.seller.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.feature.seller.profile.SellerProfileResources
import unnamed.AppResources2

/**
 * Adapter for the list of available brands
 */
internal class BrandsAdapter(
    private var brands: List<String>,
    private val imageManager: ImageManager
) : RecyclerView.Adapter<BrandsAdapter.BrandsViewHolder>() {

    override fun onBindViewHolder(holder: BrandsViewHolder, position: Int) {
        val url = brands[position]
        imageManager.loadBitmapInBackground(url, holder.imageView, AppResources2.Drawable2.loading_onwhite, null, false, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(SellerProfileResources.LayoutResources.seller_profile_brands_item,
                parent,
                false)
        return BrandsViewHolder(view)
    }

    /**
     * The count matches the brands list size, so every position given to onBindViewHolder indexes
     * within that list.
     */
    override fun getItemCount() = brands.size

    inner class BrandsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up on first access and then kept for the holder, so rebinding a
         * recycled holder skips the findViewById.
         */
        val imageView: ImageView by lazy { itemView.findViewById(SellerProfileResources.IdResources.sellerProfileBrandImageView) as ImageView }
    }
}
