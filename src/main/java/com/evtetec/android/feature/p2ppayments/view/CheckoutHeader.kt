/*
 * Shows the listing image and title at the top of checkout, or hides itself, depending on the
 * ViewState passed to show.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.utils.images.ImageManager
import org.koin.java.KoinJavaComponent
import unnamed.AppResources
import unnamed.AppResources2
import com.evtetec.android.feature.p2ppayments.databinding.CheckoutHeaderBinding

public class CheckoutHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CheckoutHeaderBinding =
        CheckoutHeaderBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Resolved lazily from Koin, so the ImageManager is first fetched when a Visible state is
     * shown.
     */
    private val imageManager: ImageManager by KoinJavaComponent.inject<ImageManager>(ImageManager::class.java)

    sealed interface ViewState {

        object Hidden : ViewState

        data class Visible(
            val adTitle: String,
            val adImage: String?,
        ) : ViewState
    }

    /**
     * Starts hidden with the default background, so nothing shows until a Visible state is passed
     * in.
     */
    init {
        setBackgroundResource(AppResources2.ChromeTabSettings.backgroundDefault)
        show(ViewState.Hidden)
    }

    fun show(viewState: ViewState) {
        when (viewState) {
            is ViewState.Visible -> {
                visibility = VISIBLE

                // adImage is nullable and is passed on as is, together with a drawable id for the
                // loading image.
                imageManager.loadBitmapInBackgroundWithoutFit(
                    viewState.adImage,
                    binding.image,
                    AppResources.DrawableIds.imageloading_onblack,
                )
                binding.label.setText(viewState.adTitle)
            }

            ViewState.Hidden -> {
                // Only visibility changes; the last image and title stay bound until the next
                // Visible state.
                visibility = GONE
            }
        }
    }
}
