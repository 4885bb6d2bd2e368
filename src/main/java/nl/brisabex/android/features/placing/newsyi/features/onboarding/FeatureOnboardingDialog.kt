/*
 * Shows a pager of post-placement tips inside an alert dialog and wires each page's button to the
 * host activity. `show` works out from the ad's fees whether the seller bought a feature and
 * passes that flag through the fragment arguments. `onCreateDialog` reads the flag back and picks
 * the matching tip list. It uses that one list both for the adapter and for the page-change
 * callback, so pager positions always index the same tips. The host becomes the listener in
 * `onAttach` when it implements `DialogOnVipListener`, and the listener is cleared in `onDetach`.
 */
package nl.brisabex.android.features.placing.newsyi.features.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.placing.DialogOnVipListener
import nl.brisabex.android.fragment.MpAppCompatActivity
import nl.brisabex.android.fragment.dialog.MpAlertDialog
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

/**
 * Dialog for displaying featured tips for users who just placed an ad.
 */
class FeatureOnboardingDialog: DialogFragment() {

  private var listener: DialogOnVipListener? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val view = LayoutInflater.from(activity).inflate(R.layout.feature_onboarding_dialog, null)
    val tips = view.findViewById<ViewPager>(R.id.tips)

    val positiveButton = view.findViewById<TextView>(R.id.button)
    // Missing arguments fall back to false, which selects the non-buyer list.
    val isBuyer = (arguments?.getBoolean(EXTRA_IS_FEATURE_BUYER) ?: false)
    val tipList = if (isBuyer) {
      FeatureOnboardingTip.forFeatureBuyers()
    } else {
      FeatureOnboardingTip.forNonFeatureBuyers()
    }

    tips.onPageChange { position ->
      showTip(positiveButton, tipList[position])
    }

    tips.adapter = FeatureOnboardingTipsAdapter(activity!!, tipList)

    return MpAlertDialog.Builder(activity, R.style.MpAlertDialogStyle)
        .setView(view)
        .create()
  }

  private fun ViewPager.onPageChange(onChange: (Int) -> Unit) {
    addOnPageChangeListener(PageChangeListener(onChange))
  }

  private fun showTip(button: TextView, tip: FeatureOnboardingTip) {
    // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift between
    // pages.
    if(!tip.isButtonVisible) {
      button.visibility = View.INVISIBLE
      return
    }
    button.visibility = View.VISIBLE
    button.setText(tip.buttonText)
    // The tap dismisses the dialog first, then runs the tip action with whatever listener is
    // attached, then tracks the event; with a null listener the dialog still dismisses and tracks.
    button.setOnClickListener {
      dismiss()
      tip.onClick(listener)
      MpAnalyticsTracker.trackEvent("SellerOnboardingDialog", tip.gaEventAction, null)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    listener = context as? DialogOnVipListener
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  companion object {
    private const val EXTRA_IS_FEATURE_BUYER = "is_feature_buyer"


    @JvmStatic
    fun show(parent: MpAppCompatActivity, ad: MpAd?) {
      val featureDagtopperFeeInCents = ad?.features?.featureFees?.dagtopperFeeInCents
      val originalFeatureDagtopperFeeInCents = ad?.features?.originalFeatureFees?.dagtopperFeeInCents
      // True only when the current and original dagtopper fees differ, for example 500 against 700
      // cents. A null ad makes both values null, which gives false.
      val isFeatureBuyer = (featureDagtopperFeeInCents != originalFeatureDagtopperFeeInCents)

      val dialog = FeatureOnboardingDialog()
      dialog.arguments = Bundle().apply {
        putBoolean(EXTRA_IS_FEATURE_BUYER, isFeatureBuyer)
      }
      dialog.show(parent.supportFragmentManager, null)
    }
  }
}
