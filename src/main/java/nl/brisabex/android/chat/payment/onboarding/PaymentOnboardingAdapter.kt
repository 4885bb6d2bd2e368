/*
 * Feeds a ViewPager2 with a fixed set of onboarding pages, each built by
 * PaymentOnboardingPage.newInstance from an image, title, body layout and button label.
 * getItemCount reports COUNT, so the pager only asks createFragment for positions 0 to 2.
 */
package nl.brisabex.android.chat.payment.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evtetec.android.core.appresources.R

class PaymentOnboardingAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = COUNT

    /**
     * Position is the step number minus one, e.g. position 1 gives the step 2 drawable, title,
     * body and button; any other position throws.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PaymentOnboardingPage.newInstance(
            R.drawable.onboarding1,
            R.string.paymentOnboardingStep1Title,
            nl.brisabex.android.R.layout.payment_onboarding_viewer_page1_body,
            R.string.paymentOnboardingStep1Button
        )

        1 -> PaymentOnboardingPage.newInstance(
            R.drawable.onboarding2,
            R.string.paymentOnboardingStep2Title,
            nl.brisabex.android.R.layout.payment_onboarding_viewer_page2_body,
            R.string.paymentOnboardingStep2Button
        )

        2 -> PaymentOnboardingPage.newInstance(
            R.drawable.onboarding3,
            R.string.paymentOnboardingStep3Title,
            nl.brisabex.android.R.layout.payment_onboarding_viewer_page3_body,
            R.string.paymentOnboardingStep3Button
        )

        else -> throw IllegalArgumentException("onboarding page: $position does not exist")
    }

    companion object {
        /**
         * Must equal the number of branches in createFragment, or the extra position throws.
         */
        const val COUNT = 3
    }
}
