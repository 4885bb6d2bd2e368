/*
 * Shows one ad feature as a row with an image, header, description, a checkbox option and a
 * formatted cost. Each constructor inflates the single_option_feature_widget layout into this
 * frame, and the view fields refer to ids in that layout. Callers call setup to fill the views and
 * register a callback that receives the feature type on each checked change. setChecked and
 * setPrice then update the state afterwards.
 */
package nl.brisabex.android.features.placing.newsyi.features.widgets

import android.annotation.TargetApi
import android.content.Context
import android.os.Build.VERSION_CODES
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.AdFeatureType
import nl.brisabex.android.utils.FindById
import nl.brisabex.android.utils.PriceUtils

class SingleOptionFeatureWidget : FrameLayout {
    private val imageView: ImageView by FindById.id(R.id.image)
    private val headerView: TextView by FindById.id(R.id.header)
    private val descriptionView: TextView by FindById.id(R.id.description)
    private val optionView: CheckBox by FindById.id(R.id.option)
    private val costView: TextView by FindById.id(R.id.cost)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.single_option_feature_widget, this)
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so this one inflates the
     * layout itself instead of chaining to the others.
     */
    @TargetApi(VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(getContext(), R.layout.single_option_feature_widget, this)
    }

    /**
     * Changing the checkbox here also fires the listener registered in setup whenever the state
     * actually differs.
     */
    fun setChecked(checked: Boolean) {
        optionView.isChecked = checked
    }

    fun setPrice(cents: Long) {
        costView.text = PriceUtils.centsToEuroString(cents)
    }

    fun setup(
        featureType: AdFeatureType,
        imageRes: Int,
        header: String,
        description: String,
        optionText: String,
        optionChecked: Boolean,
        listener: (AdFeatureType, checked: Boolean) -> Unit,
    ) {
        // Storing the feature type as the tag lets other code identify this widget by type.
        tag = featureType
        imageView.setImageResource(imageRes)
        headerView.text = header
        descriptionView.text = description
        optionView.text = optionText
        // This is set before the new listener is attached, so the initial state is not reported
        // through it.
        optionView.isChecked = optionChecked
        optionView.setOnCheckedChangeListener { _, isChecked ->
            listener.invoke(featureType, isChecked)
        }
    }
}
