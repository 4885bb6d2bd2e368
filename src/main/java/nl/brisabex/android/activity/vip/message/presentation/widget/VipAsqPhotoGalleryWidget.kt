/*
 * Shows a horizontally scrolling, two-row grid with a fixed number of photo slots, filled from a
 * list of images and padded with add-photo placeholders. The widget's show() sets visibility,
 * passes the listener to the adapter and replaces the adapter's photo list. The adapter binds each
 * slot by position: an image at that index gives a thumbnail with a remove button, and no image
 * gives an add button. Button taps travel from the view holder through an adapter-owned relay to
 * the listener most recently passed to show().
 */
package nl.brisabex.android.activity.vip.message.presentation.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.activity.vip.message.model.VipMessageFormData
import unnamed.GalleryItemBinding
import unnamed.PhotoGalleryWidgetBinding
import unnamed.gone
import unnamed.loadThumbnail
import com.evtetec.android.core.designsystem.utils.toVisibility
import unnamed.visible

class VipAsqPhotoGalleryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface PhotoGalleryListener {
        fun onAddPhotoClicked(index: Int)

        fun onRemovePhotoClicked(image: VipMessageFormData.ImageFormData?)
    }

    /**
     * The slot count is always maxPhotos, whatever the number of photos; with 3 photos and the
     * default 8, positions 0 to 2 show images and 3 to 7 show placeholders, and photos past index
     * 7 are never shown.
     */
    class PhotoGalleryAdapter(private val maxPhotos: Int = 8) :
        RecyclerView.Adapter<PhotoGalleryAdapter.PhotoViewHolder>() {

        class PhotoViewHolder(val binding: GalleryItemBinding, private val listener: PhotoGalleryListener?) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Click handlers are reset on every bind, so a recycled holder always reports its
             * current position and image.
             */
            fun onBind(position: Int, image: VipMessageFormData.ImageFormData?) {
                // positions without an image show the add-photo placeholder
                binding.btnAddPhoto.setOnClickListener {
                    listener?.onAddPhotoClicked(position)
                }
                binding.btnRemovePhoto.setOnClickListener {
                    listener?.onRemovePhotoClicked(image)
                }

                if (image != null) {
                    showItem(image)
                } else {
                    showPlaceHolder()
                }
            }

            fun showItem(image: VipMessageFormData.ImageFormData) {
                binding.imgPhoto.loadThumbnail(image.uri.orEmpty())
                // The spinner stays visible only while the image is still loading.
                binding.progressBar.visibility = (image.status == ResourceStatus.LOADING).toVisibility()
                binding.btnRemovePhoto.visible()
                binding.btnAddPhoto.gone()
            }

            fun showPlaceHolder() {
                binding.btnAddPhoto.visible()
                binding.progressBar.gone()
                binding.btnRemovePhoto.gone()
            }
        }

        private var listener: PhotoGalleryListener? = null

        private val photos: MutableList<VipMessageFormData.ImageFormData> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val binding = GalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The relay reads the adapter's listener field at click time, so a setListener call
            // made after holders exist still reaches the new listener.
            return PhotoViewHolder(binding, object : PhotoGalleryListener {
                override fun onAddPhotoClicked(index: Int) {
                    listener?.onAddPhotoClicked(index)
                }

                override fun onRemovePhotoClicked(image: VipMessageFormData.ImageFormData?) {
                    listener?.onRemovePhotoClicked(image)
                }
            })
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            // getOrNull turns positions beyond the photo list into placeholders instead of
            // throwing.
            holder.onBind(position, photos.getOrNull(index = position))
        }

        override fun getItemCount(): Int {
            return maxPhotos
        }

        fun setListener(listener: PhotoGalleryListener?) {
            this.listener = listener
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setPhotos(items: List<VipMessageFormData.ImageFormData>) {
            photos.clear()
            photos.addAll(items)
            notifyDataSetChanged()
        }
    }

    data class ViewState(
        val visible: Boolean,
        val images: List<VipMessageFormData.ImageFormData>? = emptyList(),
    )

    private val binding = PhotoGalleryWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private val photoGalleryAdapter = PhotoGalleryAdapter()

    private var listener: PhotoGalleryListener? = null

    init {
        with(binding.recyclerViewPhotoGallery) {
            setHasFixedSize(false)
            // Two horizontal rows means slots fill column by column, two per column.
            layoutManager = GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = photoGalleryAdapter
        }
    }

    fun show(viewState: ViewState, listener: PhotoGalleryListener?) {
        this.visibility = if (viewState.visible) View.VISIBLE else View.GONE
        this.listener = listener
        photoGalleryAdapter.setListener(listener)
        // A null image list leaves the previous photos in place, while an empty list clears every
        // slot to placeholders.
        viewState.images?.let {
            photoGalleryAdapter.setPhotos(it)
        }
    }
}
