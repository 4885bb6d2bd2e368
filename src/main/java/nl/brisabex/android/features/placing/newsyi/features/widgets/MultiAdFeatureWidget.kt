/*
 * Renders a feature-selection card: a header picture, title, description and optional extra text,
 * followed by one row per ad. Each ad row shows its picture and a list of checkbox options with
 * prices. show copies a ViewState into the inflated views and rebuilds every ad row from scratch.
 * Checkbox changes are reported through the current listener with the option's adUrn and feature.
 */
package nl.brisabex.android.features.placing.newsyi.features.widgets

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.features.placing.core.adfeatures.Feature2
import nl.brisabex.android.utils.FindById
import com.evtetec.android.core.utils.images.ImageManager

class MultiAdFeatureWidget : FrameLayout {
    private val pictureView by FindById.id<ImageView>(R.id.picture)
    private val titleView by FindById.id<TextView>(R.id.title)
    private val descriptionView by FindById.id<TextView>(R.id.description)
    private val extraTextView by FindById.id<TextView>(R.id.extra_text)
    private val adsContainer by FindById.id<ViewGroup>(R.id.ads_container)
    /**
     * Each handler reads this field when it fires, so replacing it (show does this every call)
     * redirects the callbacks of rows that already exist.
     */
    var listener: Listener? = null

    private val imageManager: ImageManager = MpApplication.getInstance().imageManager
    private val layoutInflater: LayoutInflater

    init {
        // The layout must be attached to this view before any delegated view property is read.
        View.inflate(context, R.layout.multiad_feature_widget, this)
        layoutInflater = LayoutInflater.from(context)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Calling show again with a new state replaces the previous content rather than appending to
     * it.
     */
    fun show(state: ViewState, listener: Listener?) {
        this.listener = listener

        pictureView.setImageResource(state.picture)
        titleView.text = state.title
        descriptionView.text = state.description
        extraTextView.text = state.extraText
        // Only null hides the view; an empty string keeps it visible but blank.
        extraTextView.visibility = getExtraTextVisibility(state)

        adsContainer.show(state.ads)

        // This sets only this FrameLayout's own enabled flag; FrameLayout does not pass it to the
        // checkboxes, so they remain clickable.
        isEnabled = state.enabled
    }

    private fun getExtraTextVisibility(state: ViewState) = when (state.extraText) {
        null -> View.GONE
        else -> View.VISIBLE
    }

    private fun ViewGroup.show(ads: List<AdViewState>) {
        // Without this, each repeated show would add the ads again below the old ones.
        this.removeAllViews()
        ads.forEach {
            this.addView(it.toView(this))
        }
    }

    private fun AdViewState.toView(parent: ViewGroup): View {
        val adView = layoutInflater.inflate(R.layout.multiad_feature_widget_ad_item, parent, false)

        val picture: ImageView = adView.findViewById(R.id.picture)
        // A null URI shows a grey placeholder instead of starting a background load.
        if (this.pictureUri == null) {
            picture.setImageResource(R.drawable.no_image_grey_back)
        } else {
            imageManager.loadBitmapInBackground(pictureUri, picture, 0)
        }

        val optionsContainer: ViewGroup = adView.findViewById(R.id.feature_options_container)
        // The options container comes from a freshly inflated item, so it starts empty and needs
        // no clearing.
        this.featureOptions.forEach {
            optionsContainer.addView(it.toView(optionsContainer))
        }

        return adView
    }

    private fun FeatureOption.toView(parent: ViewGroup): View {
        val featureOptionView = layoutInflater.inflate(R.layout.feature_option, parent, false)

        val optionView: CheckBox = featureOptionView.findViewById(R.id.option)
        optionView.text = this.title
        // The checked state is set before the change listener is attached, so filling in the
        // initial value does not send a callback.
        optionView.isChecked = this.checked
        // This fires for user taps and for the row click's toggle() call alike, with the new
        // checked value.
        optionView.setOnCheckedChangeListener { _, isChecked ->
            listener?.onFeatureSelectionChanged(this.adUrn, this.feature, isChecked)
        }
        // Tapping anywhere on the row toggles the checkbox
        featureOptionView.setOnClickListener { optionView.toggle() }

        val priceView: TextView = featureOptionView.findViewById(R.id.cost)
        priceView.text = this.price

        return featureOptionView
    }

    /**
     * picture is a drawable resource id, passed to setImageResource.
     */
    data class ViewState(val picture: Int,
                         val title: String,
                         val description: String,
                         val extraText: String?,
                         val ads: List<AdViewState>,
                         val enabled: Boolean)

    data class AdViewState(val pictureUri: String?,
                           val featureOptions: List<FeatureOption>)

    data class FeatureOption(val title: String,
                             val price: String,
                             val checked: Boolean,
                             val adUrn: String,
                             val feature: Feature2)

    /**
     * Receives one call per checkbox change, carrying the option's adUrn, feature and new checked
     * value.
     */
    interface Listener {
        fun onFeatureSelectionChanged(adUrn: String, feature: Feature2, isSelected: Boolean)
    }
}
