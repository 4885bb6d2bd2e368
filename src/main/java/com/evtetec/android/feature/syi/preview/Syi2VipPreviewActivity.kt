/*
 * Previews the ad being built as a VIP screen before it is placed. On first creation the model's
 * data is converted to an MpAd using io and settings, then wrapped in a VipFragment marked as a
 * preview inside the vipContainer. A buttons panel with only a primary "place ad" button closes
 * the activity with the place-ad result code.
 */
package com.evtetec.android.feature.syi.preview

import android.os.Bundle
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.designsystem.ButtonsPanel.ButtonClickListener
import com.evtetec.android.core.designsystem.ButtonsPanel.ViewState.ButtonViewState
import com.evtetec.android.feature.textinput.DiReadyActivity
import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.feature.textinput.Router
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.di.inject
import com.evtetec.android.feature.syi.io.Io
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.R.string as StringIds
import unnamed.SyiUserDataProvider
import unnamed.toMpAd

class Syi2VipPreviewActivity : DiReadyActivity() {

    private val syi2Model: Syi2Model by inject { syiModel }

    private val io: Io by inject { io }

    private val settings: SyiUserDataProvider by inject { settings }

    override fun hasUpNavigation(): Boolean {
        return true
    }

    override fun hasSearchInToolbar(): Boolean {
        return false
    }

    override fun shouldShowNavigationDrawer(): Boolean {
        return false
    }

    override fun onCreateWithDiReady(savedInstanceState: Bundle?) {

        setContentView(Resources2.Layouts.vip_preview_activity)

        // Only add the fragment on first creation; after recreation the fragment manager restores
        // the existing one, and adding again would stack a duplicate preview.
        if (savedInstanceState == null) {
            val mpAd = syi2Model.data.toMpAd(io, settings)
            supportFragmentManager
                .beginTransaction()
                .add(Resources2.Ids.vipContainer, createVipFragment(mpAd), "vipPreview")
                .commit()
        }

        // Primary button is enabled and labelled with the placeAd string; the secondary button is
        // GONE, which is why its click handler below is empty.
        val viewState = ButtonsPanel.ViewState(
            ButtonViewState(true, getString(StringIds.placeAd)),
            ButtonViewState.GONE,
        )
        buttonsWidget.show(
            viewState,
            object : ButtonClickListener {
                override fun onPrimaryButtonClick(arg: Any?) {
                    // The secondary button is hidden (GONE), so only this primary "place ad" click
                    // ends the preview, with RESULT_CODE_PLACE_AD.
                    finishWithResult(Router.RESULT_CODE_PLACE_AD)
                }

                override fun onSecondaryButtonClick(arg: Any?) {}
            },
        )
    }

    /**
     * Arguments are set before the fragment is added, so the ad, the preview flag and adUrn are
     * restored with the fragment after recreation.
     */
    private fun createVipFragment(mpAd: MpAd): VipFragment {
        val fragment = VipFragment()
        val args = Bundle()
        args.putSerializable("mpAd", mpAd)
        args.putBoolean("isPreview", true)
        args.putString("adUrn", mpAd.adUrn)
        fragment.arguments = args
        return fragment
    }
}
