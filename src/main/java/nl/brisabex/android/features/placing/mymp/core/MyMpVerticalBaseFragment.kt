/*
 * Base fragment for My MP screens that lazily injects HzUserSettings through Koin and makes its
 * root view focusable and clickable.
 */
package nl.brisabex.android.features.placing.mymp.core

import android.os.Bundle
import android.view.View
import com.evtetec.android.core.base.settings.HzUserSettings
import nl.brisabex.android.fragment.MpFragment
import org.koin.android.ext.android.inject

open class MyMpVerticalBaseFragment : MpFragment() {
    val hzUserSettings by inject<HzUserSettings>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A clickable root consumes touches itself, so they do not fall through to views beneath
        // the fragment.
        view.isFocusable = true
        view.isClickable = true
    }
}
