/*
 * Shows a bottom sheet with terms and conditions text, chosen by whether the advertiser is a
 * business, plus two controls that close it. Each string set pairs a full disclaimer string id
 * with a list of two link string ids. onViewCreated picks one set and hands it to
 * TermsAndConditionsController, which renders it into the text view. The binding is set in
 * onCreateView, which runs before onViewCreated reads it.
 */
package nl.brisabex.android.activity.vip.message.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.brisabex.android.activity.vip.TermsAndConditionsController
import unnamed.AppResources
import nl.brisabex.android.databinding.FragmentBottomSheetDialogTermsAndConditionsBinding
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class TermsAndConditionsBottomSheetDialogFragment(private val isBusinessAdvertiser: Boolean) : BottomSheetDialogFragment() {

    /**
     * Tied to the view lifecycle through the delegate, so it is only read between onCreateView and
     * the view's destruction.
     */
    private var binding: FragmentBottomSheetDialogTermsAndConditionsBinding by viewLifecycleBinding()

    /**
     * Used when isBusinessAdvertiser is true; the links are the car variants.
     */
    private val stringsForC2B by lazy {
        AppResources.StringIds.asqCarDisclaimerC2BFull to listOf(
            AppResources.StringIds.sendMessageTermsAndConditionsProtectionLinkCars,
            AppResources.StringIds.sendMessageTermsAndConditionsPrivacyLinkCars,
        )
    }

    /**
     * Used when isBusinessAdvertiser is false.
     */
    private val stringsForC2C by lazy {
        AppResources.StringIds.asqCarDisclaimerC2CFull to listOf(
            AppResources.StringIds.sendMessageTermsAndConditionsProtectionLink,
            AppResources.StringIds.sendMessageTermsAndConditionsPrivacyLink,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBottomSheetDialogTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = TermsAndConditionsController(if (isBusinessAdvertiser) stringsForC2B else stringsForC2C)
        controller.displayTermsAndConditions(binding.txtTermsAndConditions)

        // Both the close icon and the close button dismiss the sheet.
        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
