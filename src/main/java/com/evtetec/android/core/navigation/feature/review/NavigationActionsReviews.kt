/*
 * Builds Intents that open the review list, the scored reviews screen and the review submission
 * screen. The list and submission builders choose between a classic and a Compose action by asking
 * the ModuleConfig obtained from Koin, so the target screen depends on those flags at call time.
 * Each Intent is limited to NavigationActions.packageName and carries its arguments as extras
 * keyed mostly by ExtrasReviews.
 */
package com.evtetec.android.core.navigation.feature.review

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.navigation.config.ModuleConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object NavigationActionsReviews : KoinComponent {
    /**
     * Resolved from Koin when this object is first initialised, so a ModuleConfig must be
     * registered before any builder here is called.
     */
    private val moduleConfig = get<ModuleConfig>()

    @JvmStatic
    fun openReviews(
        userId: String,
        userName: String?,
    ): Intent {
        // The flag is read on every call, so toggling it switches later Intents between the two
        // actions.
        val reviewsAction = if (moduleConfig.isReviewsInComposeEnabled()) {
            REVIEWS_COMPOSE_ACTION
        } else {
            REVIEWS_ACTION
        }

        // A null userName is still stored, so the receiver reads null under USER_NAME.
        return Intent(reviewsAction).setPackage(NavigationActions.packageName)
            .putExtra(ExtrasReviews.USER_NAME, userName)
            .putExtra(ExtrasReviews.USER_ID, userId)
    }

    @JvmStatic
    fun openScoredReviews(
        adId: String,
        userId: String,
    ): Intent = Intent(SCORED_REVIEWS_ACTION).setPackage(NavigationActions.packageName)
        .putExtra(ExtrasReviews.AD_ID, adId)
        .putExtra(ExtrasReviews.USER_ID, userId)

    @JvmStatic
    fun openSubmitReviews(
        conversationId: String,
        itemId: String? = null,
        adTitle: String? = null,
        imageUrl: String? = null,
        otherParticipantId: String? = null,
        otherParticipantName: String? = null,
        reviewDirection: Boolean? = null,
    ): Intent {
        val submitAction = if (moduleConfig.isSubmitReviewsInComposeEnabled()) {
            REVIEWS_SUBMIT_COMPOSE_ACTION
        } else {
            REVIEWS_SUBMIT_ACTION
        }

        // Every argument is put as an extra even when null, so absent values arrive as null
        // extras.
        return Intent(submitAction)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasReviews.CONVERSATION_ID, conversationId)
            .putExtra("horizon.ad.urn", itemId)
            .putExtra(ExtrasReviews.AD_TITLE, adTitle)
            .putExtra(ExtrasReviews.IMAGE_URL, imageUrl)
            .putExtra(ExtrasReviews.OTHER_USER_NAME, otherParticipantName)
            .putExtra(ExtrasReviews.OTHER_USER_ID, otherParticipantId)
            .putExtra(ExtrasReviews.REVIEW_DIRECTION, reviewDirection)
    }
}
