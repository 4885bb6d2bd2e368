/*
 * Fills one page of the shipping explanation from its currentPageIndex and the hosting activity's
 * seller flag. The onboarding base class supplies the page index and calls these overrides. This
 * class only chooses the texts, images and button label. Pages 0 and 1 show a static icon. Every
 * later index hides that icon and shows a Lottie animation instead.
 */
package nl.brisabex.android.chat.shipping

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.onboarding.OnBoardingBaseFragment

class ShippingExplanationFragment : OnBoardingBaseFragment() {
    
    override fun getNextButtonText(): String {
        return when (currentPageIndex) {
            // Pages 0 and 1 say next step, and index 2 or any higher index shows ready, which fits
            // the last page's button finishing the activity.
            0, 1 -> MpApplication.getAppContext().getString(R.string.nextStep)
            else -> MpApplication.getAppContext().getString(R.string.ready)
        }
    }
    
    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_shipping_explanation, container, false)
    }
    
    override fun getTitle(): String {
        // The title is empty because all visible page text is set in setViews.
        return ""
    }
    
    override fun setViews() {
        // The flag is read from the activity's intent on every call and defaults to buyer when the
        // fragment is detached or the extra is absent.
        val isSeller = activity?.intent?.getBooleanExtra(ShippingExplanationActivity.IS_SELLER, false) ?: false
        // Each view!! assumes setViews runs after the layout is inflated, since a null view
        // throws.
        when (currentPageIndex) {
            0 -> {
                // First screen
                view!!.findViewById<TextView>(R.id.shippingExplanationLine1)
                    .text = getString(R.string.shippingExplanationTitle)
                view!!.findViewById<TextView>(R.id.shippingExplanationLine2)
                    .text = getString(if (isSeller) R.string.shippingExplanationSellerBodyStepOne 
                    else R.string.shippingExplanationBuyerBodyStepOne)
                view!!.findViewById<ImageView>(R.id.shippingExplanationIcon)
                    .setImageResource(R.drawable.shipping_explanation_step1)
            }
            1 -> {
                // Second screen
                view!!.findViewById<TextView>(R.id.shippingExplanationLine1)
                    .text = getString(R.string.shippingExplanationTitle)
                view!!.findViewById<TextView>(R.id.shippingExplanationLine2)
                    .text = getString(if (isSeller) R.string.shippingExplanationSellerBodyStepTwo
                    else R.string.shippingExplanationBuyerBodyStepTwo)
                // Page 1 has separate seller and buyer images, while page 0 shows the same image
                // to both.
                view!!.findViewById<ImageView>(R.id.shippingExplanationIcon)
                    .setImageResource(if (isSeller) R.drawable.shipping_explanation_seller_step2
                    else R.drawable.shipping_explanation_buyer_step2)
            }
            else -> {
                // Third screen
                view!!.findViewById<TextView>(R.id.shippingExplanationLine1).text =
                        getString(R.string.shippingExplanationTitle)
                view!!.findViewById<TextView>(R.id.shippingExplanationLine2).text =
                        getString(if (isSeller) R.string.shippingExplanationSellerBodyStepThree
                        else R.string.shippingExplanationBuyerBodyStepThree)
                // Only this branch sets these visibilities, so pages 0 and 1 rely on the layout's
                // defaults for the icon and the animation view.
                view!!.findViewById<ImageView>(R.id.shippingExplanationIcon).visibility =
                        View.GONE
                view!!.findViewById<LottieAnimationView>(R.id.shippingExplanationIconAnimation)
                        .visibility = View.VISIBLE
            }
        }
    }
}
