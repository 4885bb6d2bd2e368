/*
 * Renders one payment onboarding page from resource ids stored in its arguments bundle, and sends
 * button taps and "more info" link taps to a view model shared at activity scope. newInstance
 * writes the bundle with the private keys and onCreateView reads it back with the same keys, so
 * pages must be created through newInstance. The more info label's visibility follows the view
 * model's LiveData for as long as the page's view exists.
 */
package nl.brisabex.android.chat.payment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations
import nl.brisabex.android.databinding.PaymentOnboardingViewerPageBinding

class PaymentOnboardingPage : Fragment() {

    /**
     * Scoped to the activity, so every page in the viewer shares one instance; lazy because
     * requireActivity only works once the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            PaymentOnboardingViewerViewModelFactory()
        )[PaymentOnboardingViewerViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PaymentOnboardingViewerPageBinding.inflate(layoutInflater, container, false)

        // requireArguments throws when no bundle was set, and getInt returns 0 for a missing key,
        // which is not a usable resource id.
        requireArguments().apply {
            binding.onboardingIllustration.setImageResource(getInt(EXTRA_ILLUSTRATION))
            binding.onboardingTitle.setText(getInt(EXTRA_TITLE))
            // The body is a layout resource inflated and attached into the container, so each page
            // can supply its own views rather than plain text.
            inflater.inflate(getInt(EXTRA_BODY), binding.onboardingBody, true)
            binding.onboardingButton.setText(getInt(EXTRA_BUTTON_TEXT))
        }

        binding.onboardingButton.setOnClickListener { forward() }

        // A tap on the clickable span in the more info label opens the dialog through the shared
        // view model, not through this fragment.
        processLinkAnnotations(
            binding.onboardingMoreInfo,
            R.string.paymentOnboardingStep3MoreInfoLabel,
            object : ColorResClickableSpan(com.evtetec.android.core.designsystemtokens.R.color.signalLinkDefault, true) {
                override fun onClick(widget: View) = viewModel.showMoreInfoDialog()
            }
        )

        // A null value counts as hidden; observing with viewLifecycleOwner stops updates once this
        // page's view is destroyed.
        viewModel.showMoreInfoLabel.observe(viewLifecycleOwner) { showMoreInfoLabel ->
            binding.onboardingMoreInfo.isVisible = showMoreInfoLabel == true
        }

        return binding.root
    }

    private fun forward() = viewModel.forward()

    companion object {
        private const val EXTRA_ILLUSTRATION = "extra_illustration"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_BODY = "extra_body"
        private const val EXTRA_BUTTON_TEXT = "extra_button_text"

        // Each argument must be a resource id of the annotated kind, because onCreateView passes
        // them straight to image, text and layout inflation calls.
        fun newInstance(
            @DrawableRes illustration: Int,
            @StringRes title: Int,
            @LayoutRes body: Int,
            @StringRes buttonText: Int
        ): PaymentOnboardingPage = PaymentOnboardingPage().apply {
            arguments = arguments(illustration, title, body, buttonText)
        }

        private fun arguments(
            @DrawableRes illustration: Int,
            @StringRes title: Int,
            @LayoutRes body: Int,
            @StringRes buttonText: Int
        ): Bundle = Bundle().apply {
            putInt(EXTRA_ILLUSTRATION, illustration)
            putInt(EXTRA_TITLE, title)
            putInt(EXTRA_BODY, body)
            putInt(EXTRA_BUTTON_TEXT, buttonText)
        }
    }
}
