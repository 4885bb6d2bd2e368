/*
 * Maps each ad feature type to the string resource shown as its product title. UP_CALL and BUMP_UP
 * share the bump-up title, and ETALAGE and BLIKVANGER share the homepage title.
 */
package nl.brisabex.android.utils

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.AdFeatureType

/**
 * The when has no else branch, so it must cover every value, and a new AdFeatureType needs a
 * resource here.
 */
fun AdFeatureType.getPrettyProductStringResource(): Int =
    when (this) {
        AdFeatureType.DAG_TOPPER_7DAYS -> R.string.featureOfferingTopAd7Title
        AdFeatureType.DAG_TOPPER -> R.string.featureOfferingTopAdTitle
        AdFeatureType.DAG_TOPPER_3DAYS -> R.string.featureOfferingTopAd3Title
        AdFeatureType.UP_CALL -> R.string.featureOfferingBumpupTitle
        AdFeatureType.ETALAGE -> R.string.featureOfferingHomepageTitle
        AdFeatureType.EXTRA_IMAGES_SNIPPET -> R.string.featureOfferingExtraImagesTitle
        AdFeatureType.URGENCY -> R.string.featureOfferingUrgentAdTitle
        AdFeatureType.BUMP_UP -> R.string.featureOfferingBumpupTitle
        AdFeatureType.BLIKVANGER -> R.string.featureOfferingHomepageTitle
        AdFeatureType.ADVERTISEMENT_BOOSTER -> R.string.featureAdvertisementBoosterSubtitle
    }
