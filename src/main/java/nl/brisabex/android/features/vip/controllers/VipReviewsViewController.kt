/*
 * Decides which seller review block the ad detail view shows, and wires taps on those blocks to
 * navigation. displayReviews is the entry point. For a SellerInformation user with a positive
 * review count and average score, it fills the internal review block, except for car dealers,
 * where that block is hidden. Otherwise it may show the ad's own scored review summary, or hide
 * both blocks. It always ends by calling setClickListener, which tracks the tap on the fragment
 * and then opens the plain or the scored reviews screen.
 */
package nl.brisabex.android.features.vip.controllers

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

import com.evtetec.android.core.datamodel.user.UserReviewSummary
import com.evtetec.android.core.ui.view.MultiScreenHelper.changeVisibility
import unnamed.setTextViewText

import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.SellerInformation
import com.evtetec.android.core.datamodel.SellerType
import nl.brisabex.android.datamodel.isCarDealer
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.features.vip.VipNavigationRouter
import nl.brisabex.android.features.vip.VipUtils

class VipReviewsViewController {

    /**
     * Returns silently when the view or its avatar ImageView is missing. A TRADER seller gets the
     * shop drawable and a CONSUMER gets the profile drawable. A null or ERROR sellerType falls
     * back to the legacy rule.
     */
    private fun setUserIcon(view: View?, ad: MpAd, context: Context) {
        val userIcon = view?.findViewById<ImageView>(R.id.userReviewAvatarView) ?: return

        val shopDrawable = com.evtetec.android.core.designsystemtokens.R.drawable.shop_avatar_tiny
        val accountDrawable = com.evtetec.android.core.designsystemtokens.R.drawable.profile_22dp
        val drawable = if (ad.sellerType == null || ad.sellerType === SellerType.ERROR) {
            // old implementation
            getDrawableInLegacyWay(ad, shopDrawable, accountDrawable)
        } else {
            // new implementation
            when (ad.sellerType) {
                SellerType.TRADER -> shopDrawable
                SellerType.CONSUMER -> accountDrawable
                else -> null
            }
        }

        // A null drawable comes only from a sellerType the when does not match, and the avatar is
        // then hidden.
        if (drawable != null) {
            userIcon.setImageDrawable(AppCompatResources.getDrawable(context, drawable))
            userIcon.visibility = View.VISIBLE
        } else {
            userIcon.visibility = View.GONE
        }
    }

    @DrawableRes
    private fun getDrawableInLegacyWay(ad: MpAd, @DrawableRes shopDrawable: Int, @DrawableRes accountDrawable: Int): Int {
        // Admarkt and multi-lister ads count as shops; every other ad gets the account drawable.
        return if (ad.isAdmarktAd || ad.isMultiLister) shopDrawable else accountDrawable
    }

    /**
     * Shows the internal block and hides the scored block, so only one review style is visible;
     * for example, 12 reviews are passed as the argument of the reviewCount string.
     */
    private fun showInternalReviews(vip: View, userReviewSummary: UserReviewSummary, context: Context, ad: MpAd) {
        changeVisibility(vip.findViewById(R.id.reviewBlockStub), View.VISIBLE)
        changeVisibility(vip.findViewById(R.id.scoredReviewBlock), View.GONE)
        vip.findViewById<RatingBar>(R.id.userReviewRatingView).rating = userReviewSummary.averageScore
        vip.findViewById<TextView>(R.id.reviewCountView).text = context.getString(com.evtetec.android.core.appresources.R.string.reviewCount, userReviewSummary.numberOfReviews)
        vip.findViewById<TextView>(R.id.reviewUserNameView).text = ad.user?.nickname
        changeVisibility(vip.findViewById(R.id.reviewSeeMoreIndicatorView), View.VISIBLE)

        setUserIcon(vip, ad, context)
    }

    internal fun displayReviews(vip: View?, ad: MpAd?, isComparison: Boolean, fragment: VipFragment, navigationRouter: VipNavigationRouter) {
        if (vip == null) {
            return
        }
        if (ad == null) {
            return
        }
        // A missing view, ad or context returns before any click listener is attached.
        val context = vip.context ?: return
        // In comparison mode, or on the owner's own ad, no block visibility is changed here, but
        // listeners are still attached below.
        if (!isComparison && !VipUtils.userIsOwner(ad)) {
            if (ad.user is SellerInformation) {
                val userReviewSummary = (ad.user as SellerInformation).reviewSummary
                // The count and the average must both be positive; for example, 3 reviews with an
                // average of 0 fall through to the scored-summary branch.
                if (userReviewSummary != null && userReviewSummary.numberOfReviews > 0 && userReviewSummary.averageScore > 0) {
                    if (ad.isCarDealer) {
                        changeVisibility(vip.findViewById(R.id.reviewBlock), View.GONE)
                    } else {
                        showInternalReviews(vip, userReviewSummary, context, ad)
                    }
                } else if (ad.hasReviewSummary() && !CategorySelectionHelper(ad.getCategoryId()).isCarsCategorySelected) {
                    // Reached when the seller has no usable internal reviews, the ad has its own
                    // review summary and its category is not cars. For a score of 4.5 from 20
                    // reviews, this shows "4.5" and the viewAllReviews label followed by " (20)".
                    changeVisibility(vip.findViewById(R.id.reviewBlock), View.GONE)
                    changeVisibility(vip.findViewById(R.id.scoredReviewBlockStub), View.VISIBLE)
                    vip.findViewById<TextView>(R.id.reviewScore).setTextViewText("" + ad.reviewSummary!!.score)
                    vip.findViewById<TextView>(R.id.viewAllReviews).setTextViewText(
                            context.getString(com.evtetec.android.core.appresources.R.string.viewAllReviews) + " (" + ad.reviewSummary!!.numberOfReviews + ")")
                } else {
                    changeVisibility(vip.findViewById(R.id.reviewBlock), View.GONE)
                    changeVisibility(vip.findViewById(R.id.scoredReviewBlock), View.GONE)
                }
            }
        }
        // Runs on every path that got past the early returns, so whichever block is present
        // becomes clickable.
        setClickListener(vip, fragment, navigationRouter)
    }

    /**
     * Each block gets its own listener, and a block missing from the view is skipped by the safe
     * call.
     */
    internal fun setClickListener(view: View?, fragment: VipFragment, navigationRouter: VipNavigationRouter) {
        if (view != null) {
            val reviewBlock = view.findViewById<View?>(R.id.reviewBlock)
            reviewBlock?.setOnClickListener {
                fragment.trackVipClick()
                navigationRouter.launchReviews()
            }
        }
        if (view != null) {
            val scoredReviewBlock = view.findViewById<View?>(R.id.scoredReviewBlock)
            scoredReviewBlock?.setOnClickListener {
                fragment.trackVipClick()
                navigationRouter.launchScoredReviews()
            }
        }
    }
}
