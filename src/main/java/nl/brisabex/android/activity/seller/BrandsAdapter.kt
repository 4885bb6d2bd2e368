/*
 * RecyclerView adapter that shows one brand image for each string in brands. Each string is handed
 * to ImageManager as the image to load into that row's ImageView. Rows come from
 * seller_profile_brands_item.
 */
package nl.brisabex.android.activity.seller

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R
import nl.brisabex.android.utils.imagecaching.ImageManager

class BrandsAdapter(
  private var brands: List<String>,
  private val imageManager: ImageManager,
) : RecyclerView.Adapter<BrandsAdapter.BrandsViewHolder>() {
  inner class BrandsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The lookup runs once per holder, and rebinds reuse the cached view.
     */
    val imageView by lazy { itemView.findViewById<ImageView>(R.id.sellerProfileBrandImageView) }
  }

  override fun getItemCount(): Int {
    return brands.size
  }

  override fun onBindViewHolder(holder: BrandsViewHolder, position: Int) {
    // The position indexes brands directly.
    imageManager.loadBitmapInBackgroundWithoutFitAndFade(
      brands[position],
      holder.imageView,
      R.id.sellerProfileBrandImageView,
      null,
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsViewHolder {
    // Passing false leaves attaching the row to the RecyclerView itself.
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.seller_profile_brands_item, parent, false)
    return BrandsViewHolder(view)
  }
}
