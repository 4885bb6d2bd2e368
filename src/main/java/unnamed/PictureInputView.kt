/*
 * Shows a picture slot inflated from a layout the subclass passes in. show() stores the listener
 * and, when the picture has an extraExtraLarge URL, loads it into the image. When there is no URL
 * it clears the image, sets a placeholder and shows the add icon. The click handlers wired in init
 * read the listener field at click time, so they do nothing until show() supplies a listener.
 */
package unnamed

import unnamed.AppResources.DrawableIds
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.evtetec.android.core.datamodel.MpPicture
import nl.brisabex.android.R

abstract class PictureInputView(
    @LayoutRes layoutRes: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val pictureImage: ImageView
    private val removePictureImage: ImageView
    private val addPictureImage: ImageView
    private var listener: Listener? = null

    /**
     * The orientation is set before inflating. The layout is attached to this view, so the
     * findViewById lookups below search its inflated children.
     */
    init {
        orientation = LinearLayout.VERTICAL
        val view = inflate(context, layoutRes, this)
        // Both handlers go through the nullable listener field, so a later show() can swap or drop
        // the listener without rewiring the clicks.
        view.findViewById<FrameLayout>(R.id.imageContainer).setOnClickListener { listener?.onClick() }
        view.findViewById<ImageView>(R.id.removePictureImage).setOnClickListener { listener?.onRemoveClick() }

        pictureImage = view.findViewById(R.id.pictureImage)
        removePictureImage = view.findViewById(R.id.removePictureImage)
        addPictureImage = view.findViewById(R.id.addPictureImage)
    }

    fun show(viewState: ViewState, listener: Listener?) {
        visibility = viewState.visible.toVisibility()
        this.listener = listener
        viewState.picture?.extraExtraLarge?.also { url ->
            MpApplication.getInstance().imageManager.loadBitmapInBackground(
                imageUrl = url,
                imageView = pictureImage,
                loadingDrawable = AppResources2.Drawable2.loading_onwhite,
                callback = object : Callback {
                    // The remove icon only appears once a load succeeds; a failed load leaves its
                    // visibility as it was.
                    override fun onSuccess() { removePictureImage.visibility = View.VISIBLE }
                    override fun onError() {}
                }
            )
        }
        // A null picture, a null URL and an empty URL all count as no picture, and the add icon is
        // visible in exactly those cases.
        val noPicture = viewState.picture?.extraExtraLarge.isNullOrEmpty()
        addPictureImage.visibility = noPicture.toVisibility()
        if (noPicture) {
            // This runs on every show() without a picture, so a view that showed a picture before
            // is reset to the placeholder with the remove icon hidden.
            MpApplication.getInstance().imageManager.clear(pictureImage)
            pictureImage.setImageResource(DrawableIds.straight_container)
            removePictureImage.visibility = View.GONE
        }
    }

    /**
     * Input for show(): visible drives this view's own visibility, and picture supplies the URL to
     * load.
     */
    data class ViewState(
        val visible: Boolean,
        val picture: MpPicture?,
        val errorMessage: String?
    )

    interface Listener {
        fun onClick()
        fun onRemoveClick()
    }
}
