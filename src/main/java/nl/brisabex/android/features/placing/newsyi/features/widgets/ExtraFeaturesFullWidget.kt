/*
 * Shows two paid ad feature options, urgency and homepage, in one frame and reports check changes
 * to an optional listener. init inflates the layout and configures both option widgets with fixed
 * icons, texts and durations, each starting unchecked. setFeatures later shows or hides each
 * option, sets its price and sets its checked state from server feature data. Both widgets send
 * their changes through one shared wrapper lambda to whatever listener is set at that moment.
 */
package nl.brisabex.android.features.placing.newsyi.features.widgets

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.AdFeatureType
import nl.brisabex.android.datamodel.Features
import nl.brisabex.android.utils.FindById

class ExtraFeaturesFullWidget : FrameLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int, @StyleRes defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    private val urgencyView by FindById.id<SingleOptionFeatureWidget>(R.id.feature1)
    private val homepageView by FindById.id<SingleOptionFeatureWidget>(R.id.feature2)

    interface Listener {
        fun onFeatureSelected(type: AdFeatureType, selected: Boolean)
    }

    var listener : Listener? = null

    /**
     * Reads listener each time it is called rather than capturing it, so a listener assigned after
     * init still gets the callbacks, and a null listener drops them.
     */
    private val listenerWrapper : (AdFeatureType, Boolean) -> Unit = { type, selected ->
        listener?.onFeatureSelected(type, selected)
    }

    /**
     * Inflation must run before setup, because both option widgets are found in this layout.
     */
    init {
        View.inflate(context, R.layout.extra_features_full_widget, this)

        urgencyView.setup(
            type = AdFeatureType.URGENCY,
            icon = R.drawable.feature_offering_urgentad,
            title = resources.getString(R.string.featureOfferingUrgentAdTitle),
            description = resources.getString(R.string.featureOfferingUrgentAdSubtitle),
            duration = resources.getString(R.string.featureOfferingDuration7Days),
            isChecked = false,
            listener = listenerWrapper
        )
        homepageView.setup(
            type = AdFeatureType.ETALAGE,
            icon = R.drawable.feature_offering_homepage,
            title = resources.getString(R.string.featureOfferingHomepageTitle),
            description = resources.getString(R.string.featureOfferingHomepageSubtitle),
            duration = resources.getString(R.string.featureOfferingDuration3Days),
            isChecked = false,
            listener = listenerWrapper
        )
    }

    /**
     * Each option is shown only when its forSale flag is exactly true; a null flag or null
     * featuresForSale hides it.
     */
    fun setFeatures(features: Features?, selectedFeatures: List<AdFeatureType>?) {
        // When features is null, both option widgets keep whatever state they had before.
        if (features == null) return

        if (features.featuresForSale?.urgency == true) {
            urgencyView.visibility = VISIBLE
            // The fee is in cents, and 0 is used when featureFees or the fee itself is missing.
            val price = features.featureFees?.urgencyFeeInCents ?: 0
            urgencyView.setPrice(price)
            // A null selection list counts as empty, so the option ends up unchecked.
            urgencyView.isChecked = (selectedFeatures ?: listOf()).contains(AdFeatureType.URGENCY)
        } else {
            urgencyView.visibility = GONE
        }

        if (features.featuresForSale?.etalage == true) {
            homepageView.visibility = VISIBLE
            val price = features.featureFees?.etalageFeeInCents ?: 0
            homepageView.setPrice(price)
            homepageView.isChecked = (selectedFeatures ?: listOf()).contains(AdFeatureType.ETALAGE)
        } else {
            homepageView.visibility = GONE
        }
    }
}
