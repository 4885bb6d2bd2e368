/*
 * Binds a list of strings to a RecyclerView, one image cell per entry. onCreateViewHolder inflates
 * the item layout, and onBindViewHolder passes the string at that position to the image manager,
 * which loads the bitmap into the cell's image view in the background.
 */
package nl.brisabex.android.activity.seller.profile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.designsystemtokens.R
import com.evtetec.android.core.utils.images.ImageManager

class BrandsAdapter(
    private var brands: List<String>,
    private val imageManager: ImageManager
) : RecyclerView.Adapter<BrandsAdapter.BrandsViewHolder>() {
    
    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onBindViewHolder(holder: BrandsViewHolder, position: Int) {
        // The drawable passed here comes from the imported design-system R, not the app's own R.
        imageManager.loadBitmapInBackground(
            brands[position],
            holder.imageView,
            R.drawable.loading_onwhite,
            null,
            false,
            false
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(nl.brisabex.android.R.layout.seller_profile_brands_item, parent, false)
        return BrandsViewHolder(view)
    }

    inner class BrandsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up on first access and then cached for this holder, so rebinding a
         * recycled cell does not search the view tree again.
         */
        val imageView: ImageView by lazy {
            itemView.findViewById<ImageView>(nl.brisabex.android.R.id.sellerProfileBrandImageView)
        }
    }
}
