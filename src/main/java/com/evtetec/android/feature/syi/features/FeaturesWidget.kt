/*
 * Android view for the ad features row. show hands the wrapped base state and click listener to
 * showBase, so all drawing is done by BaseWidget. FeaturesUiMapper builds both nested types:
 * ViewState wraps the base state, and Tag pairs the fee dialog config with the user profile.
 */
package com.evtetec.android.feature.syi.features

import android.content.Context
import android.util.AttributeSet
import com.evtetec.android.feature.textinput.BaseWidget
import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig

public class FeaturesWidget : BaseWidget<FeaturesWidget.ViewState> {
    @JvmOverloads
    public constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    public constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun show(
        viewState: ViewState,
        clickListener: BaseWidget.ClickListener?,
    ) {
        showBase(viewState.baseViewState, clickListener)
    }

    /**
     * Data class, so two tags with equal config and profile compare equal.
     */
    public data class Tag(
        val dialogConfig: FeatureFeeDialogConfig,
        val userProfile: String?,
    )

    public data class ViewState(
        val baseViewState: BaseWidget.ViewState,
    )
}
