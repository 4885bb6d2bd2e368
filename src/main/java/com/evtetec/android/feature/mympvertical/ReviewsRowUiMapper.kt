/*
 * Maps screen state to the reviews navigation row, which is always visible. The row shows a rating
 * only after the rating resource has loaded successfully with a positive value.
 */
package com.evtetec.android.feature.mympvertical

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.designsystem.view.HzNavigationRow
import com.evtetec.android.core.designsystemtokens.R.drawable
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.core.utils.isAmountGreaterThanZero

class ReviewsRowUiMapper(
    private val stringProvider: StringProvider,
) : BaseUiMapper<State, HzNavigationRow.ViewState>() {
    override fun map(input: State): HzNavigationRow.ViewState {
        // A null resource, a status other than SUCCESS, or data that fails isAmountGreaterThanZero
        // leaves the rating null, while a successful 4.5 passes through unchanged.
        val reviewScore = input.reviewRatingResource
            ?.takeIf { it.status == ResourceStatus.SUCCESS && it.data.isAmountGreaterThanZero() }
            ?.data
        return HzNavigationRow.ViewState(
            visible = true,
            title = stringProvider.getTranslatedString(R.string.myExperiences),
            rating = reviewScore,
            startIconRes = drawable.star_action_bar,
        )
    }
}
