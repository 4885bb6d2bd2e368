/*
 * Defines the slides of the payment onboarding explanation pager as resource ids that the screen
 * resolves when it draws them. Each slide pairs an illustration with a title split into parts and
 * a description, and the screen shows the slides in list order.
 */
package com.evtetec.android.feature.chat.onboarding.explanation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import unnamed.AppResources
import com.evtetec.android.feature.chat.ChatIds

/**
 * One slide. titleIds holds the title pieces in display order, and the screen draws a title only
 * when there are two or three pieces.
 */
data class PageData(
    @DrawableRes val imageId: Int,
    @StringRes val titleIds: List<Int>,
    @StringRes val descriptionId: Int,
) {

    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new list of three slides. The
         * first two slides have two-part titles and the third has a three-part title.
         */
        val pagesData get() = listOf(
            PageData(
                imageId = ChatIds.DrawableIds.payment_onboarding_step1,
                titleIds = listOf(
                    AppResources.StringIds.paymentOnboardingStartScreenFirstSlideTitlePart1,
                    AppResources.StringIds.paymentOnboardingStartScreenFirstSlideTitlePart2,
                ),
                descriptionId = AppResources.StringIds.paymentOnboardingStartScreenFirstSlideDescription,
            ),
            PageData(
                imageId = ChatIds.DrawableIds.payment_onboarding_step2,
                titleIds = listOf(
                    AppResources.StringIds.paymentOnboardingStartScreenSecondSlideTitlePart1,
                    AppResources.StringIds.paymentOnboardingStartScreenSecondSlideTitlePart2,
                ),
                descriptionId = AppResources.StringIds.paymentOnboardingStartScreenSecondSlideDescription,
            ),
            PageData(
                imageId = ChatIds.DrawableIds.payment_onboarding_step3,
                titleIds = listOf(
                    AppResources.StringIds.paymentOnboardingStartScreenThirdSlideTitlePart1,
                    AppResources.StringIds.paymentOnboardingStartScreenThirdSlideTitlePart2,
                    AppResources.StringIds.paymentOnboardingStartScreenThirdSlideTitlePart3,
                ),
                descriptionId = AppResources.StringIds.paymentOnboardingStartScreenThirdSlideDescription,
            ),
        )
    }
}
