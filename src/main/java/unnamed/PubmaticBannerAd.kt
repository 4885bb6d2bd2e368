package unnamed

import com.google.android.gms.ads.AdSize

/**
 * The banner slot a PubMatic request is made for: its Ad Manager ad unit and the sizes it accepts.
 */
class PubmaticBannerAd(val adUnitId: String, val adSizes: Array<AdSize>)
