/*
 * Previews an ad being placed, using VipFragment in preview mode. createIntent packs the partial
 * ad and its display attributes as serializable extras. onCreate converts them into a CapiAd, adds
 * the fragment on first creation only, sets up the action bar and the place button, and sends one
 * page view. The place button finishes with RESULT_OK so the caller can continue placing, and home
 * acts as back.
 */
package nl.brisabex.android.activity.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.ui.activity.MpFragmentActivity
import nl.brisabex.android.R
import nl.brisabex.android.databinding.VipPreviewBinding
import nl.brisabex.android.datamodel.CapiAd
import nl.brisabex.android.datamodel.DisplayAttribute
import nl.brisabex.android.datamodel.PartialSyiAd
import nl.brisabex.android.datamodel.convert.PartialAdToCapiAdConverter
import nl.brisabex.android.features.placing.SyiLegacy
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder

private const val EXTRA_DISPLAY_ATTRIBUTES = "displayAttributes"

private const val EXTRA_THE_AD = "theAd"

@SyiLegacy
class SyiVipPreviewActivity : MpFragmentActivity() {
    companion object {
        @JvmStatic
        fun createIntent(
            context: Context,
            ad: PartialSyiAd,
            syiAttributes: List<DisplayAttribute>?,
        ): Intent =
            Intent(context, SyiVipPreviewActivity::class.java)
                .putExtra(
                    EXTRA_DISPLAY_ATTRIBUTES,
                    syiAttributes?.let { ArrayList(it) },
                ).putExtra(EXTRA_THE_AD, ad)
    }

    override fun hasSearchInToolbar() = false

    override fun shouldShowNavigationDrawer() = false
    /**
     * This holds the elapsedRealtime time, in milliseconds, of the last accepted place click, and
     * starts at 0.
     */
    private var lastPlaceClick: Long = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = VipPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ad is read on every creation, not only the first, because the page view below needs
        // its category.
        val ad = intent.getSerializableExtra(EXTRA_THE_AD) as PartialSyiAd

        // On recreation the fragment manager restores the existing preview fragment, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            val displayAttributes: ArrayList<DisplayAttribute>? = intent.getSerializableExtra(EXTRA_DISPLAY_ATTRIBUTES) as ArrayList<DisplayAttribute>?
            // get CAPIAd converted from PartialSyiAd and displayAttributes
            val converter = PartialAdToCapiAdConverter(this)
            val capiAd = converter.convert(ad, displayAttributes)

            // make fragment for the vip view
            supportFragmentManager.beginTransaction().add(R.id.vipPreview, createVipFragment(capiAd), "vipPreview").commit()
        }

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(com.evtetec.android.core.appresources.R.string.example)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        val okButton = binding.newSyiBottomBar.okButton
        okButton.setText(com.evtetec.android.core.appresources.R.string.placeAd)
        okButton.setOnClickListener {
            // A click less than 1000 ms after the last accepted one is ignored. For example, with
            // clicks at 5000 and 5600 ms the second is dropped, and a third at 6000 ms is
            // accepted.
            if ((SystemClock.elapsedRealtime() - lastPlaceClick) >= 1000) {
                lastPlaceClick = SystemClock.elapsedRealtime()
                setResult(RESULT_OK)
                finish()
            }
        }

        // Skipping restarts caused by a configuration change keeps a rotation from counting a
        // second page view.
        if (!isRestartedFromConfigChange) {
            // The page URL is built from this pattern with the ad's category and its
            // selected-feature flag.
            analyticsTracker.sendPageView(
                GoogleAnalyticsUrlBuilder.buildSyiPageUrl(
                    "/SYI/LISTINGPREVIEW/%s:%s/%s:%s",
                    ad.categoryId,
                    ad.hasSelectedFeature(),
                ),
                AnalyticsPageType.SYI_PREVIEW,
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // The home arrow takes the same path as the back button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The converted ad, its adUrn and an isPreview flag set to true are passed to the fragment as
     * arguments under fixed string keys.
     */
    private fun createVipFragment(ad: CapiAd): VipFragment {
        val args = Bundle()
        val vipFragment = VipFragment()
        args.putSerializable("mpAd", ad)
        args.putBoolean("isPreview", true)
        args.putString("adUrn", ad.adUrn)
        vipFragment.arguments = args
        return vipFragment
    }
}
