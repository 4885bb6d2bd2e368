/*
 * Shows an editable picture slot. Each subclass picks a layout, and the widget inflates that
 * layout into itself. Taps on the container and on the remove icon go to a listener that is
 * replaced on every show call. show applies a ViewState. If the picture's extraExtraLarge URL is
 * present, it is loaded in the background through the application's image manager. If the picture
 * is missing, the image is cleared to a placeholder. The add icon is visible only while the
 * picture is missing.
 */
package nl.brisabex.android.features.sellerprofileedit.edit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

import com.evtetec.android.core.datamodel.MpPicture
import com.evtetec.android.core.designsystem.utils.toVisibility
import unnamed.Callback

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R

abstract class BaseImageWidget(
    @LayoutRes layoutId: Int,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var pictureImage: ImageView

    private var removePictureImage: ImageView

    private var addPictureImage: ImageView

    private var listener: Listener? = null

    init {
        orientation = VERTICAL

        val view = inflate(context, layoutId, this)
        // The click handlers read the listener field at tap time, so a tap before the first show
        // call, or after show with a null listener, does nothing.
        view.findViewById<FrameLayout>(R.id.imageContainer).setOnClickListener { listener?.onClick() }
        view.findViewById<ImageView>(R.id.removePictureImage).setOnClickListener { listener?.onRemoveClick() }
        pictureImage = view.findViewById(R.id.pictureImage)
        removePictureImage = view.findViewById(R.id.removePictureImage)
        addPictureImage = view.findViewById(R.id.addPictureImage)
    }

    data class ViewState(
        val visible: Boolean,
        val picture: MpPicture?,
        val errorMessage: String?,
    )

    fun show(
        viewState: ViewState,
        listener: Listener?,
    ) {
        visibility = viewState.visible.toVisibility()
        this.listener = listener

        /**
         * A null URL skips loading. An empty URL passes this check, but the check below also
         * treats it as missing, so the placeholder branch runs for it too.
         */
        if (viewState.picture?.extraExtraLarge != null) {
            MpApplication
                .getInstance()
                .imageManager
                .loadBitmapInBackground(
                    viewState.picture.extraExtraLarge,
                    pictureImage,
                    com.evtetec.android.core.designsystemtokens.R.drawable.loading_onwhite,
                    object : Callback {
                        override fun onError() {
                            // Picture load errors are not handled
                        }

                        // The remove icon appears only after the bitmap has loaded. On error it
                        // keeps the visibility it already had.
                        override fun onSuccess() {
                            removePictureImage.visibility = View.VISIBLE
                        }
                    },
                )
        }
        val isPictureMissing = viewState.picture?.extraExtraLarge.isNullOrEmpty()
        addPictureImage.visibility = isPictureMissing.toVisibility()
        /**
         * A null picture, a null URL and an empty URL all count as missing. In that case the image
         * is cleared through the image manager, the placeholder drawable is set and the remove
         * icon is hidden, so only the add action is offered.
         */
        if (isPictureMissing) {
            MpApplication.getInstance().imageManager.clear(pictureImage)
            pictureImage.setImageResource(
                com.evtetec.android.core.appresources.R.drawable.straight_container,
            )
            removePictureImage.visibility = View.GONE
        }
    }

    interface Listener {
        fun onRemoveClick()

        fun onClick()
    }
}
