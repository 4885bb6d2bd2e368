/*
 * Describes one page of the post-placement tips pager as Android resource IDs and flags, a click
 * action and an analytics action name, and builds the two fixed page lists. The dialog picks one
 * list, hands it to the adapter and indexes the same list by pager position, so list order is page
 * order. Both lists hold four pages and share the first, third and fourth, so only the second page
 * differs. Each `onClick` action receives the host's listener, which may be null.
 */
package nl.brisabex.android.features.placing.newsyi.features.onboarding

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import nl.brisabex.android.R
import nl.brisabex.android.features.placing.DialogOnVipListener

/**
 * The dialog reads `buttonText`, `onClick` and `gaEventAction` only when `isButtonVisible` is
 * true, because `showTip` hides the button and returns otherwise.
 */
data class FeatureOnboardingTip(
    @StringRes val titleText: Int,
    @ColorRes val titleBgColor: Int,
    @ColorRes val titleTextColor: Int,
    @DrawableRes val titleIcon: Int,
    @StringRes val tipText: Int,
    val isSwipeHintVisible: Boolean,
    @StringRes val buttonText: Int,
    val isButtonVisible: Boolean,
    val onClick: (DialogOnVipListener?) -> Unit,
    val gaEventAction: String) {

  companion object {

    /**
     * Index 1 holds the feature-buyer variant, so pager position 1 shows it.
     */
    fun forFeatureBuyers(): List<FeatureOnboardingTip> {
      return listOf(tip1(), tip2FeatureBuyer(), tip3(), tip4())
    }

    fun forNonFeatureBuyers(): List<FeatureOnboardingTip> {
      return listOf(tip1(), tip2NonFeatureBuyer(), tip3(), tip4())
    }

    /**
     * This is the first page and has no button, so `buttonText` 0 and the empty `gaEventAction`
     * are never read.
     */
    private fun tip1(): FeatureOnboardingTip {
      return FeatureOnboardingTip(
          titleText = R.string.moreAttritubetsTipTitle,
          titleBgColor = R.color.success,
          titleTextColor = R.color.white,
          titleIcon = R.drawable.checkmark_circle_outline_white,
          tipText = R.string.featureOnBoardingPlacedBody,
          isSwipeHintVisible = true,
          buttonText = 0,
          isButtonVisible = false,
          onClick = {},
          gaEventAction = ""
      )
    }

    /**
     * Differs from `tip2FeatureBuyer` only in `tipText` and `gaEventAction`. Both use the same
     * call-to-action string and `openAdFeatures` action, and the distinct action name separates
     * the two groups in tracked events.
     */
    private fun tip2NonFeatureBuyer(): FeatureOnboardingTip {
      return FeatureOnboardingTip(
          titleText = R.string.featureOnBoardingTipFeatureHeader,
          titleBgColor = R.color.backgroundLight,
          titleTextColor = R.color.textAndIcons,
          titleIcon = R.drawable.sell_faster,
          tipText = R.string.featureOnBoardingTipFeatureNonFtrBuyerBody,
          isSwipeHintVisible = false,
          buttonText = R.string.featureOnBoardingTipFeatureFtrBuyerCTA,
          isButtonVisible = true,
          onClick = { it?.openAdFeatures() },
          gaEventAction = "BuyFtrClickedNonFtrBuyer"
      )
    }

    /**
     * Same title, icon, button and action as the non-buyer variant, but with the buyer body text
     * and the `BuyFtrClickedFtrBuyer` event name.
     */
    private fun tip2FeatureBuyer(): FeatureOnboardingTip {
      return FeatureOnboardingTip(
          titleText = R.string.featureOnBoardingTipFeatureHeader,
          titleBgColor = R.color.backgroundLight,
          titleTextColor = R.color.textAndIcons,
          titleIcon = R.drawable.sell_faster,
          tipText = R.string.featureOnBoardingTipFeatureFtrBuyerBody,
          isSwipeHintVisible = false,
          buttonText = R.string.featureOnBoardingTipFeatureFtrBuyerCTA,
          isButtonVisible = true,
          onClick = { it?.openAdFeatures() },
          gaEventAction = "BuyFtrClickedFtrBuyer"
      )
    }

    /**
     * With a null listener `editAd` is skipped, but the dialog still dismisses and tracks
     * `AddAttrsClicked`.
     */
    private fun tip3(): FeatureOnboardingTip {
      return FeatureOnboardingTip(
          titleText = R.string.featureOnBoardingTipCompleteAdHeader,
          titleBgColor = R.color.backgroundLight,
          titleTextColor = R.color.textAndIcons,
          titleIcon = R.drawable.vip_actionbar_edit_icon,
          tipText = R.string.featureOnBoardingTipCompleteAdBody,
          isSwipeHintVisible = false,
          buttonText = R.string.featureOnBoardingTipCompleteAdCTA,
          isButtonVisible = true,
          onClick = { it?.editAd() },
          gaEventAction = "AddAttrsClicked"
      )
    }

    /**
     * This is the last page in both lists, and its button calls `shareAd` on the listener when one
     * is attached.
     */
    private fun tip4(): FeatureOnboardingTip {
      return FeatureOnboardingTip(
          titleText = R.string.featureOnBoardingTipShareHeader,
          titleBgColor = R.color.backgroundLight,
          titleTextColor = R.color.textAndIcons,
          titleIcon = R.drawable.share_android,
          tipText = R.string.featureOnBoardingTipShareBody,
          isSwipeHintVisible = false,
          buttonText = R.string.featureOnBoardingTipShareCTA,
          isButtonVisible = true,
          onClick = { it?.shareAd() },
          gaEventAction = "ShareClicked"
      )
    }
  }
}
