/*
 * Shows a list of package options as rows in a radio group and reports taps to a Listener.
 * setListener must be called before show. The first show with options builds one row per option
 * through renderView and toView. Later calls only refresh the container's visibility and which
 * radio buttons are checked. The last view state is kept so that a tapped row can be mapped back
 * to its option and shipping cost.
 */
package com.evtetec.android.feature.syi.shipping.selection.packageoption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import coil.decode.SvgDecoder
import coil.load
import com.evtetec.android.feature.textinput.Resources2
import kotlin.jvm.JvmOverloads
import unnamed.AppResources
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionItem
import com.evtetec.android.feature.syi.databinding.PackageOptionsWidgetBinding as PackageOptionsBinding
import com.evtetec.android.feature.syi.databinding.PackageOptionsItemBinding
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionsWidgetViewState as PackageOptionsViewState
import com.evtetec.android.core.utils.getChildren
import com.evtetec.android.core.designsystem.utils.toVisibility

class PackageOptionsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Must be set through setListener before show is called, or show throws.
     */
    private var packageOptionsWidgetListener: Listener? = null
    /**
     * Holds the last state passed to show. It decides between a full render and a checked-state
     * refresh, and it is where row taps look up their option.
     */
    private var packageOptionsWidgetViewState: PackageOptionsViewState? = null
    private val layoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Inflated and attached to this layout, so the widget's content exists as soon as it is
     * constructed.
     */
    private val binding = PackageOptionsBinding.inflate(layoutInflater, this, true)

    fun setListener(
        packageOptionsWidgetListener: Listener,
    ) {
        this.packageOptionsWidgetListener = packageOptionsWidgetListener
    }

    fun show(viewState: PackageOptionsViewState) {
        if (packageOptionsWidgetListener == null) throw IllegalStateException(
            "Please initialise PackageOptionsWidgetListener",
        )
        // A full rebuild only happens while no earlier state with options is stored, for example
        // on the first call or after a state with an empty list.
        if (packageOptionsWidgetViewState?.packageOptions.isNullOrEmpty()) {
            renderView(viewState = viewState)
        } else { // update view for selection of radio buttons
            with(binding) {
                packageOptionsContainer.visibility = viewState.visibility.toVisibility()
                // Rows are matched to options by position, and zip stops at the shorter list, so
                // no rows are added or removed here: with three rows and four options, only the
                // first three rows are updated.
                packageOptionsRadioGroup.getChildren().zip(viewState.packageOptions).forEach {
                    val radioButton: RadioButton = it.first.findViewById(Resources2.Ids.radioButton)
                    radioButton.isChecked = it.second.packageId ==
                        viewState.selectedPackageOptionId
                }
            }
        }
        // Stored after rendering so that the next show call and any later tap see this state.
        packageOptionsWidgetViewState = viewState
    }

    private fun renderView(
        viewState: PackageOptionsViewState,
    ) {
        with(binding) {
            // Clears rows from any earlier render so that options are not listed twice.
            packageOptionsRadioGroup.removeAllViews()
            packageOptionsContainer.visibility = viewState.visibility.toVisibility()
            packageOptionsMoreInformation.setOnClickListener {
                packageOptionsWidgetListener?.onMoreInformationClicked()
            }
            viewState.packageOptions.forEach { packageOption ->
                packageOptionsRadioGroup.addView(
                    packageOption.toView(
                        packageOptionsRadioGroup,
                        viewState.selectedPackageOptionId,
                    ),
                )
            }
        }
    }

    /**
     * Builds one row for an option. The row is inflated without being attached because renderView
     * adds it to the group itself.
     */
    private fun PackageOptionItem.toView(
        container: ViewGroup,
        selectedPackageOptionId: String?,
    ): View {
        val packageOptionsItemBinding = PackageOptionsItemBinding.inflate(
            layoutInflater,
            container,
            false,
        )

        // The icon is decoded as SVG, and a placeholder drawable is shown until loading finishes.
        packageOptionsItemBinding.packageTypeIcon.load(
            iconRes,
        ) {
            decoderFactory(SvgDecoder.Factory())
            placeholder(AppResources.DrawableIds.ad_removed_placeholder)
        }

        with(packageOptionsItemBinding) {
            packageTypeText.text = this@toView.packageTypeString
            packageSizeText.text = this@toView.packageSizeString

            // A null selected id leaves every row unchecked.
            radioButton.isChecked = selectedPackageOptionId?.let { it == this@toView.packageId }
                ?: false
            // The row's view id carries the option's id so that the click handler can find the
            // option again.
            root.id = id
            root.setOnClickListener {
                handlePackageItemClicked(it.id)
            }

            return root
        }
    }

    /**
     * Looks up the tapped option in the last stored state and reports its package id and cost; an
     * id with no match is ignored. Checked marks are not changed here and only follow the selected
     * id of the next show call.
     */
    private fun handlePackageItemClicked(id: Int) {
        val packageOption = packageOptionsWidgetViewState?.packageOptions?.find { it.id == id }
        packageOption?.let {
            packageOptionsWidgetListener?.onPackageOptionSelected(
                packageId = it.packageId,
                shippingCostInCents = it.shippingCostInCents,
            )
        }
    }

    interface Listener {
        fun onPackageOptionSelected(
            packageId: String,
            shippingCostInCents: Int,
        )

        fun onMoreInformationClicked()
    }
}
