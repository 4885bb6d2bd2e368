/*
 * Binds a draft ad row. It reads the DraftItemData inside the wrapper and shows its first local
 * picture, a title, a price and the selection state. Taps and long presses go to the
 * AdapterClickListener with the row's adapter position.
 */
package nl.brisabex.android.features.placing.mymp.mynewads

import android.view.View
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.uielements.AdViewCache

class DraftAdViewHolder(
    private val view: View,
    val clickListener: AdapterClickListener,
) : MyNewAdBaseViewHolder(view) {
    
    override fun bind(
        itemWithLayoutId: AdapterItemWithLayoutId,
        isInDeleteMode: Boolean,
    ) {
        // Throws if the data is not a DraftItemData; otherwise the following lines can read its
        // fields.
        itemWithLayoutId.data as DraftItemData
        val adData = itemWithLayoutId.data.adData
        val isSelected = itemWithLayoutId.data.isSelected
        
        setPartialAdImage(this, adData)
        
        // The title falls back from a non-empty ad title to the cached category name, which may be
        // null. If neither applies, the title is empty.
        title.text = when {
            adData.title != null && adData.title!!.isNotEmpty() -> adData.title
            
            adData.getCategoryId().toInt() > 0 -> {
                MpApplication.categoryCache.getCachedCategory(
                    adData.getCategoryId()
                )?.name
            }
            
            else -> ""
        }
        
        askingPrice.text = adData.getDisplayPrice(R.string.dummyString)
        contentView.isSelected = isSelected
        view.setOnClickListener {
            // adapterPosition is read when the tap happens, not at bind time.
            clickListener.click(MyAdAdapterItemClick.AdClick, adapterPosition)
        }
        
        view.setOnLongClickListener {
            clickListener.click(MyAdAdapterItemClick.DeleteModeClick, adapterPosition)
            // Returning true consumes the long press, so no ordinary click follows.
            true
        }
    }
    
    private fun setPartialAdImage(
        viewCache: AdViewCache,
        ad: PartialSyiAd,
    ) {
        // Only the picture at index 0 is used. With no picture or no file location, null goes to
        // setImage.
        val localeImage = ad.getLocalePicture(0)
        var firstFileUri: String? = null
        if (localeImage != null && !localeImage.fileLocation.isNullOrEmpty()) {
            firstFileUri = view.context
                .getFileStreamPath(localeImage.fileLocation)
                .toURI()
                .toString()
        }
        
        super.setImage(viewCache.imageView, firstFileUri)
    }
}
