/*
 * Shows one shipping label passed in the intent: the barcode or QR code, address details, optional
 * service point and explanation links, and a themed footer. If the label extra is missing or of
 * the wrong type, onCreate sends Idle and finishes. Otherwise it first observes the view model's
 * state, then posts Initialize with the barcode view's width once layout has run. Each Loaded
 * state is rendered by show. The window is also set to full brightness. Clicks on the barcode and
 * on the service point link go back to the view model as events.
 */
package com.evtetec.android.feature.shipping.label

import android.os.Bundle
import android.view.View
import com.evtetec.android.core.navigation.feature.shipping.ShippingLabel
import com.evtetec.android.feature.shipping.label.LabelEvent.Failed
import com.evtetec.android.feature.shipping.label.LabelEvent.Idle
import com.evtetec.android.feature.shipping.label.LabelEvent.Initialize
import com.evtetec.android.feature.shipping.label.LabelEvent.Loading
import com.evtetec.android.feature.shipping.label.LabelState.Empty
import com.evtetec.android.feature.shipping.label.LabelState.Loaded
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ResourceIds
import com.evtetec.android.feature.shipping.databinding.ShippingLabelDetailsBinding
import com.evtetec.android.feature.shipping.databinding.ShippingLabelDetailsCommonBinding as ShippingLabelDetailsComponents
import unnamed.ShippingLabelThemeApplier
import unnamed.ToolbarActivity
import com.evtetec.android.core.utils.BrowserUtils.openUrlInChromeTab
import unnamed.showIf
import com.evtetec.android.feature.syi.util.textOrGone

/**
 * Presents shipping label either as QR code or as barcode.
 */
class ShippingLabelActivity : ToolbarActivity() {

    /**
     * Koin-provided view model. The activity sends it LabelEvent values and renders the LabelState
     * it publishes.
     */
    private val viewModel: ShippingLabelViewModel by viewModel()

    private val applyTheme: ShippingLabelThemeApplier by inject()

    private lateinit var binding: ShippingLabelDetailsBinding
    /**
     * This binds to the same root view as binding, so it can only be set after binding has been
     * inflated in onCreate.
     */
    private lateinit var components: ShippingLabelDetailsComponents

    private fun setupToolbar() {
        // The inherited toolbar is hidden, so the layout's own close button is the in-layout way
        // to leave.
        toolbar.visibility = View.GONE
        components.close.setOnClickListener { closeSelf() }
    }

    /**
     * Runs for every Loaded state the LiveData delivers. It sets texts and click listeners each
     * time, and applies the theme last.
     */
    private fun show(viewState: Loaded) {
        binding.shippingLabelDetailsRoot.visibility = View.VISIBLE
        setupToolbar()

        components.shippingLabelDetailsTitleView.text = viewState.title
        components.shippingLabelDetailsCompany.textOrGone(viewState.company)
        components.shippingLabelDetailsFullName.text = viewState.fullName
        // Hidden for a null or empty address, so the header disappears together with the address
        // text that textOrGone hides.
        components.shippingLabelDetailsAddressHeader.showIf(!viewState.address.isNullOrEmpty())
        components.shippingLabelDetailsAddress.textOrGone(viewState.address)
        components.shippingLabelDetailsPackageType.text = viewState.packageType
        // The callback sends Loading, which the view model turns into trackBarcodeClick.
        components.barCodeView.show(viewState.barcodeViewState) { viewModel.perform(Loading) }
        // A null footerText falls back to the presentedBy string resource.
        components.shippingLabelDetailsOfferedByText.text =
            viewState.footerText ?: getString(ResourceIds.string.presentedBy)

        // The link view becomes visible only for a non-empty link. A click first sends Failed,
        // which the view model tracks as trackServicePointsClick, and then opens the link in a
        // Chrome custom tab.
        if (!viewState.themeServicePointLink.isNullOrEmpty()) {
            components.shippingLabelDetailsServicePoints.apply {
                visibility = View.VISIBLE
                paint.isUnderlineText = true
                setOnClickListener {
                    viewModel.perform(Failed)
                    viewState.themeServicePointLink.let { link -> openUrlInChromeTab(link) }
                }
            }
        }

        if (!viewState.themeExplanationLink.isNullOrEmpty()) {
            components.shippingLabelDetailsExplanation.apply {
                visibility = View.VISIBLE
                paint.isUnderlineText = true
                setOnClickListener {
                    viewState.themeExplanationLink.let { link -> openUrlInChromeTab(link) }
                }
            }
        }

        components.shippingLabelDetailsFooterButton.setOnClickListener { finish() }

        // Runs after all texts and visibilities are set, and passes the bound components together
        // with the theme's logo resource.
        applyTheme(components, viewState.themeLogoRes)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ShippingLabelDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        components = ShippingLabelDetailsComponents.bind(binding.root)

        // The safe cast as? gives null both for a missing extra and for a value that is not a
        // ShippingLabel.
        val shippingLabelWithImages =
            intent.getSerializableExtra("horizon.shipping.shippingLabel") as? ShippingLabel

        if (shippingLabelWithImages == null) {
            // Idle makes the view model call reportNoData. The return then skips observing and
            // initialising.
            viewModel.perform(Idle)
            finish()
            return
        }

        viewModel.shippingLabelDetails.observe(this) { state ->
            if (state is Loaded) show(state) else if (state == Empty) Unit
        }

        val barCodeView = components.barCodeView
        // The barcode is rendered for the measured width, so wait for layout
        barCodeView.post {
            // Runs after layout, so width is the measured pixel width rather than 0.
            viewModel.perform(Initialize(shippingLabelWithImages, barCodeView.width))
        }

        window.attributes = window.attributes.apply {
            // 1.0f sets this window to maximum screen brightness while the activity is in front.
            screenBrightness = 1.0f
        }
    }
}
