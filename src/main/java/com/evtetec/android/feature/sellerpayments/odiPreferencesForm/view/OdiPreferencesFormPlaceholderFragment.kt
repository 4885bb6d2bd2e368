/*
 * Placeholder shown when the ODI form is hidden. It offers a single button that opens a translated
 * website link in the browser. The view binding is inflated in onCreateView, and the listener is
 * attached later in onViewCreated, so the binding must already be set before setListeners reads
 * it.
 */
package com.evtetec.android.feature.sellerpayments.odiPreferencesForm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtetec.android.feature.sellerpayments.databinding.FragmentOdiPreferencesFormPlaceholderBinding
import org.koin.android.ext.android.inject
import unnamed.AppResources
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class OdiPreferencesFormPlaceholderFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): OdiPreferencesFormPlaceholderFragment = OdiPreferencesFormPlaceholderFragment()
    }

    /**
     * Assigned in onCreateView and read only after that, from onViewCreated and the click handler.
     */
    private var binding: FragmentOdiPreferencesFormPlaceholderBinding by viewLifecycleBinding()
    private val browserUtils: BrowserUtils = BrowserUtils
    private val stringProvider: StringProvider by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    private fun setListeners() {
        // The link text is looked up on every click rather than cached, so it reflects the current
        // translation.
        binding.updateViaWebsiteButton.setOnClickListener {
            browserUtils.openUrlInBrowser(
                stringProvider.getTranslatedString(
                    AppResources.string.odiPreferencesFormPlaceholderWebsiteLink
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        binding = FragmentOdiPreferencesFormPlaceholderBinding.inflate(inflater, container, false)
        return binding.root
    }

}
