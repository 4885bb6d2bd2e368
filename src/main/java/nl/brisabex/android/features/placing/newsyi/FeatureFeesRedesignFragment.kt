/*
 * Shows the paid ad features as checkbox rows, each with its current price and, when it differs, a
 * struck-through original price, and passes the user's choices to the presenter from the base
 * class. onCreateView inflates the binding. onViewCreated reads dialogConfig to fill every row's
 * checkbox, price texts and visibility, and hides a group or section title when none of its
 * features is available. A checkbox toggle first updates presenter.featureCheckboxToggled and then
 * sends analytics, with the analytics path chosen by source. The back press, the OK button and the
 * info menu item each call a presenter method.
 */
package nl.brisabex.android.features.placing.newsyi

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.evtetec.android.core.datamodel.AdFeatureType
import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.analytics.AnalyticsForFeatures
import nl.brisabex.android.features.placing.syi.PostAdTracker
import nl.brisabex.android.fragment.dialog.FeatureFeeDialogConfig
import org.koin.android.ext.android.getKoinScope
import nl.brisabex.android.R as AppR
import com.evtetec.android.core.appresources.R as CoreR
import unnamed.FeatureFeeDiscounts
import unnamed.FeatureFeesRedesignBinding
import nl.brisabex.android.datamodel.PartialSyiAdRepo
import com.evtetec.android.core.utils.PriceUtils
import unnamed.highlight

class FeatureFeesRedesignFragment : FeatureFeesBaseFragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the fragment does not keep its views after they are destroyed.
     */
    private var _redesignLayoutBinding: FeatureFeesRedesignBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the non-null assertion
     * throws.
     */
    private val redesignLayoutBinding: FeatureFeesRedesignBinding
        get() = _redesignLayoutBinding!!

    companion object {
        /**
         * Creates a new instance of [FeatureFeesRedesignFragment].
         */
        @JvmStatic
        fun create(args: Bundle): FeatureFeesRedesignFragment {
            // The arguments are attached through setArguments, so the framework keeps them when it
            // recreates the fragment.
            val fragment = FeatureFeesRedesignFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * A source of GAEventCategory.SYI goes to PostAdTracker along with the ad being built. Any
     * other non-null source goes to AnalyticsForFeatures. A null source reports nothing.
     */
    private fun reportFeatureEvents(isChecked: Boolean, featureType: AdFeatureType) {
        if (source === GAEventCategory.SYI) {
            reportFeatureEventsSyi(isChecked, featureType)
        } else if (source != null) {
            reportFeatureEventsOther(isChecked, featureType)
        }
    }

    private fun reportFeatureEventsOther(isChecked: Boolean, featureType: AdFeatureType) {
        // The local copy gives a non-null value to use below. If source has become null, the
        // method returns without tracking anything.
        val source = source ?: return

        if (isChecked) {
            AnalyticsForFeatures.trackSelect(source, userProfile, featureType.name)
        } else {
            AnalyticsForFeatures.trackCancel(source, userProfile, featureType.name)
        }
    }

    private fun reportFeatureEventsSyi(isChecked: Boolean, featureType: AdFeatureType) {
        // The repository is taken from the fragment's Koin scope on every toggle, so the ad state
        // reported is the one at the moment of the toggle.
        val syiAdUnderConstruction = getKoinScope().get<PartialSyiAdRepo>().syiAdInProgress

        if (isChecked) {
            PostAdTracker().trackFeatureSelect(syiAdUnderConstruction, featureType)
        } else {
            PostAdTracker().trackFeatureCancel(syiAdUnderConstruction, featureType)
        }
    }

    /**
     * Shows the current price, or hides the text when there is no price. The text turns
     * success-coloured and bold when an original price exists and differs. For example, a price of
     * 500 with an original of 1000 gives priceDropped = true, so the price is green and bold. A
     * price of 500 with a null original stays normal.
     */
    private fun setFeatureCostText(featureView: ViewGroup, priceInCents: Int?, originalPriceInCents: Int?) {
        val featureCostText: TextView = featureView.findViewById(CoreR.id.featureCost)

        // The elvis branch runs only when priceInCents is null. Nothing here sets the view back to
        // VISIBLE, so a shown price depends on the layout's default visibility.
        priceInCents?.let {
            featureCostText.text = PriceUtils.centsToEuroString(priceInCents.toLong())
        } ?: let {
            featureCostText.visibility = View.GONE
        }

        val priceDropped = originalPriceInCents != null && originalPriceInCents != priceInCents
        val priceTextColorResourceId = if (priceDropped) {
            CoreR.color.success
        } else {
            CoreR.color.textAndIcons
        }
        featureCostText.setTextColor(
            ResourcesCompat.getColor(
                featureCostText.context.resources,
                priceTextColorResourceId,
                featureCostText.context.theme,
            ),
        )
        // Passing the existing typeface keeps the font family and changes only the style, bold or
        // normal.
        featureCostText.setTypeface(featureCostText.typeface, if (priceDropped) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun setOriginalFeatureCostText(
        featureView: ViewGroup,
        priceInCents: Int?,
        originalPriceInCents: Int?,
    ) {
        // The result is typed as nullable and every use below is null-safe, so a row without this
        // view is skipped without an error.
        val featureOriginalCostText: TextView? = featureView.findViewById(AppR.id.featureOriginalCost)
        featureOriginalCostText?.apply {
            // The strike-through flag is added on every call, before the code decides whether the
            // text is shown.
            paintFlags = (paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }

        // With no original price, or one equal to the current price (for example 800 and 800), a
        // placeholder is set and the view becomes INVISIBLE. Unlike GONE, INVISIBLE keeps the
        // view's space in the layout.
        if (originalPriceInCents == null || originalPriceInCents == priceInCents) {
            featureOriginalCostText?.text = "€ 0.00"
            featureOriginalCostText?.visibility = View.INVISIBLE
        } else {
            // This branch sets the text but never sets visibility, so the view stays at whatever
            // visibility it already has.
            featureOriginalCostText?.text = PriceUtils.centsToEuroString(originalPriceInCents.toLong())
        }
    }

    /**
     * Maps the flag to VISIBLE or GONE. GONE removes the row from the layout entirely.
     */
    private fun setVisibility(itemView: ViewGroup, visible: Boolean) {
        itemView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun setupFeatureCheckbox(
        featureView: ViewGroup,
        featureType: AdFeatureType,
    ) {
        val featureCheckbox: CheckBox = featureView.findViewById(AppR.id.featureChecked)
        // The initial state comes from presenter.currentSelection and is set before the listener
        // is attached. This way, restoring the selection does not trigger presenter updates or
        // analytics.
        featureCheckbox.isChecked = presenter.currentSelection.contains(featureType)

        // Each user toggle updates the presenter first and then reports the select or cancel event
        // for the same feature type.
        featureCheckbox.setOnCheckedChangeListener { _, isChecked ->
            presenter.featureCheckboxToggled(featureType, isChecked)
            reportFeatureEvents(isChecked, featureType)
        }
    }

    /**
     * Returns true when at least one of the three top-ad variants is available. It decides whether
     * the whole top-ads container is shown.
     */
    private fun showTopAdGroup(availableFeatures: FeatureFeeDialogConfig.AvailableFeatures): Boolean {
        return (
            availableFeatures.showDagTopper() ||
                availableFeatures.showThreeDaysDagTopper() ||
                availableFeatures.showSevenDaysDagTopper()
            )
    }

    private fun showTopBanner() {
        redesignLayoutBinding.topBannerDiscount.root.setVisibility(
            if (FeatureFeeDiscounts.hasDiscount(dialogConfig)) {
                View.VISIBLE
            } else {
                View.GONE
            },
        )
    }

    override fun onBackPressed() {
        // With a null or blank adUrn, going back submits the page. With an adUrn, going back
        // cancels the page.
        if (adUrn.isNullOrBlank()) {
            presenter.submitPage()
        } else {
            presenter.cancelPage()
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Adds the info item. Its title is replaced by the price-transparency link text, and the
        // null check skips that step if the inflated menu has no such item.
        inflater.inflate(AppR.menu.info_menu, menu)

        val howItWorksLink = menu.findItem(AppR.id.info)
        if (howItWorksLink != null) {
            howItWorksLink.setTitle(CoreR.string.priceTransparencyLegalLinkText)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FeatureFeesRedesignBinding.inflate(inflater).apply {
        _redesignLayoutBinding = this
        // Without this call the fragment would not receive onCreateOptionsMenu, and the info item
        // would not appear.
        setHasOptionsMenu(true)
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        _redesignLayoutBinding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the info click as handled. Other items go to the superclass.
        if (item.itemId == AppR.id.info) {
            presenter.onHowItWorksClicked()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is already set at this point, since onCreateView runs before onViewCreated.
        showTopBanner()

        // Every feature row goes through the same steps: checkbox state and listener, current
        // price, original price, then visibility on the row or its container.
        redesignLayoutBinding.extraImagesSnippetContainer.extraImagesSnippet.apply {
            setupFeatureCheckbox(this, AdFeatureType.EXTRA_IMAGES_SNIPPET)

            setFeatureCostText(
                this,
                dialogConfig.featureFees.extraImagesSnippetFeeInCents,
                dialogConfig.originalFeatureFees?.extraImagesSnippetFeeInCents,
            )
            setOriginalFeatureCostText(
                this,
                dialogConfig.featureFees.extraImagesSnippetFeeInCents,
                dialogConfig.originalFeatureFees?.extraImagesSnippetFeeInCents,
            )
        }
        // For this feature the whole container is hidden. The top-ad rows below are hidden one by
        // one, and their shared container is then handled separately.
        redesignLayoutBinding.extraImagesSnippetContainer.root.setVisibility(
            if (dialogConfig.availableFeatures.showExtraImagesSnippet()) {
                View.VISIBLE
            } else {
                View.GONE
            },
        )

        redesignLayoutBinding.topAdsContainer.dagtopper.dagtopper.apply {
            setupFeatureCheckbox(this, AdFeatureType.DAG_TOPPER)

            setFeatureCostText(
                this,
                dialogConfig.featureFees.dagtopperFeeInCents,
                dialogConfig.originalFeatureFees?.dagtopperFeeInCents,
            )
            setOriginalFeatureCostText(
                this,
                dialogConfig.featureFees.dagtopperFeeInCents,
                dialogConfig.originalFeatureFees?.dagtopperFeeInCents,
            )

            setVisibility(this, dialogConfig.availableFeatures.showDagTopper())
        }

        redesignLayoutBinding.topAdsContainer.dagtopper3days.dagtopper3days.apply {
            setupFeatureCheckbox(this, AdFeatureType.DAG_TOPPER_3DAYS)

            setFeatureCostText(
                this,
                dialogConfig.featureFees.dagTopper3DaysFeeInCents,
                dialogConfig.originalFeatureFees?.dagTopper3DaysFeeInCents,
            )
            setOriginalFeatureCostText(
                this,
                dialogConfig.featureFees.dagTopper3DaysFeeInCents,
                dialogConfig.originalFeatureFees?.dagTopper3DaysFeeInCents,
            )

            setVisibility(this, dialogConfig.availableFeatures.showThreeDaysDagTopper())
        }

        // Although this row is named topad, it is bound to the seven-day variant,
        // DAG_TOPPER_7DAYS.
        redesignLayoutBinding.topAdsContainer.topad.apply {
            setupFeatureCheckbox(this, AdFeatureType.DAG_TOPPER_7DAYS)

            setFeatureCostText(
                this,
                dialogConfig.featureFees.dagTopper7DaysFeeInCents,
                dialogConfig.originalFeatureFees?.dagTopper7DaysFeeInCents,
            )
            setOriginalFeatureCostText(
                this,
                dialogConfig.featureFees.dagTopper7DaysFeeInCents,
                dialogConfig.originalFeatureFees?.dagTopper7DaysFeeInCents,
            )

            setVisibility(this, dialogConfig.availableFeatures.showSevenDaysDagTopper())
        }

        // The same count feeds both the formatted string and the substring passed to highlight.
        // Changing this one value keeps the two in step, for example 25 gives the highlighted text
        // "25x".
        val dagtopperViewCount = 25
        redesignLayoutBinding.topAdsContainer.dagtopperExtraDescription.apply {
            text = getString(CoreR.string.featureGetViewedMore, dagtopperViewCount)
            highlight("${dagtopperViewCount}x", CoreR.color.success)
        }

        // The top-ads group is hidden only when all three variant rows are unavailable. Each row's
        // own visibility is set above.
        redesignLayoutBinding.topAdsContainer.topAdsContainer.setVisibility(
            if (showTopAdGroup(dialogConfig.availableFeatures)) View.VISIBLE else View.GONE,
        )

        // Unlike the top-ad rows, the bump-up row's visibility is set through its container below,
        // not on the row itself.
        redesignLayoutBinding.bumpupContainer.bumpup.apply {
            setupFeatureCheckbox(this, AdFeatureType.UP_CALL)

            setFeatureCostText(
                this,
                dialogConfig.featureFees.upcallFeeInCents,
                dialogConfig.originalFeatureFees?.upcallFeeInCents,
            )
            setOriginalFeatureCostText(
                this,
                dialogConfig.featureFees.upcallFeeInCents,
                dialogConfig.originalFeatureFees?.upcallFeeInCents,
            )
        }

        val bumpupViewCount = 2
        redesignLayoutBinding.bumpupContainer.bumpupExtraDescription.apply {
            text = getString(CoreR.string.featureGetViewedMore, bumpupViewCount)
            highlight("${bumpupViewCount}x", CoreR.color.success)
        }
        redesignLayoutBinding.bumpupContainer.bumpupContainer
            .setVisibility(if (dialogConfig.availableFeatures.showBumpUp()) View.VISIBLE else View.GONE)

        // The urgency row is bound here, but its visibility is set on urgentAdContainer.
        redesignLayoutBinding.urgentAd.apply {
            setupFeatureCheckbox(this, AdFeatureType.URGENCY)

            setFeatureCostText(
                this,
                dialogConfig.featureFees.urgencyFeeInCents,
                dialogConfig.originalFeatureFees?.urgencyFeeInCents,
            )
            setOriginalFeatureCostText(
                this,
                dialogConfig.featureFees.urgencyFeeInCents,
                dialogConfig.originalFeatureFees?.urgencyFeeInCents,
            )
        }
        redesignLayoutBinding.urgentAdContainer
            .setVisibility(if (dialogConfig.availableFeatures.showUrgentAd()) View.VISIBLE else View.GONE)

        // AdFeatureType.ETALAGE is the feature behind the blikvanger row. Its visibility follows
        // showBlikvanger on the container.
        redesignLayoutBinding.blikvangerContainer.blikvanger.apply {
            setupFeatureCheckbox(this, AdFeatureType.ETALAGE)
            setFeatureCostText(
                this,
                dialogConfig.featureFees.etalageFeeInCents,
                dialogConfig.originalFeatureFees?.etalageFeeInCents,
            )
            setOriginalFeatureCostText(
                this,
                dialogConfig.featureFees.etalageFeeInCents,
                dialogConfig.originalFeatureFees?.etalageFeeInCents,
            )
        }
        redesignLayoutBinding.blikvangerContainer.blikvangerContainer
            .setVisibility(if (dialogConfig.availableFeatures.showBlikvanger()) View.VISIBLE else View.GONE)

        // This title covers the top-ad variants, bump-up and blikvanger. It is hidden only when
        // none of those five checks is true.
        redesignLayoutBinding.bumpUpTitle.setVisibility(
            if (dialogConfig.availableFeatures.showDagTopper() ||
                dialogConfig.availableFeatures.showThreeDaysDagTopper() ||
                dialogConfig.availableFeatures.showSevenDaysDagTopper() ||
                dialogConfig.availableFeatures.showBumpUp() ||
                dialogConfig.availableFeatures.showBlikvanger()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            },
        )

        // This title covers extra images snippet and urgency. It is hidden when neither is
        // available.
        redesignLayoutBinding.standOutTitle.setVisibility(
            if (dialogConfig.availableFeatures.showExtraImagesSnippet() ||
                dialogConfig.availableFeatures.showUrgentAd()
            ) {
                View.VISIBLE
            } else {
                View.GONE
            },
        )

        // The panel is found by id on the root view instead of through the binding. Only the
        // primary OK button is shown, and tapping it submits the page.
        view.findViewById<ButtonsPanel>(AppR.id.buttons).show(
            viewState =
                ButtonsPanel.ViewState(
                    primaryButton =
                        ButtonsPanel.ViewState.ButtonViewState(
                            isVisible = true,
                            text = getString(CoreR.string.ok),
                        ),
                ),
            listener =
                object : ButtonsPanel.ButtonClickListener {
                    override fun onPrimaryButtonClick(button: Any?) {
                        presenter.submitPage()
                    }

                    // No secondary button is made visible, so this callback does nothing.
                    override fun onSecondaryButtonClick(button: Any?) {}
                },
        )
    }
}
