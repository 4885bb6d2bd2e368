/*
 * Base fragment for this feature that injects user settings through Koin and makes each created
 * root view focusable and clickable.
 */
package com.evtetec.android.feature.mympvertical.core

import android.os.Bundle
import android.view.View
import com.evtetec.android.core.base.settings.HzUserSettings
import org.koin.android.ext.android.inject
import nl.brisabex.android.fragment.MpFragment as BaseFragment

open class MyMpVerticalBaseFragment : BaseFragment() {

    /**
     * inject() resolves the settings lazily on first access.
     */
    val hzUserSettings: HzUserSettings by inject()

    companion object {
        const val MY_MP_SCREEN_BUNDLE_TAG: String = "MyMpScreenBundleTag"
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A clickable root consumes touches, so they do not reach views behind it.
        view.isFocusable = true
        view.isClickable = true
    }
}
