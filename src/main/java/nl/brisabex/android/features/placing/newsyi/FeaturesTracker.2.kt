package nl.brisabex.android.features.placing.newsyi

/**
 * Private to this file, so only code in this file can use these names.
 */
private const val FEATURE_AD_CANCEL: String = "FeatureAdCancel"

private const val CLICK_MORE_INFO: String = "ClickForMoreInfo"
