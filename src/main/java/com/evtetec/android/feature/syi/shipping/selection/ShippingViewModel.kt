/*
 * Turns the shared Syi2Model listing data into view states for the shipping selection screen, and
 * writes the user's shipping actions back into that model. The four state LiveData are derived
 * from the model, so every setter called by an action flows back into them. performViewAction is
 * the single entry point. Carrier selection keeps self-shipping (DIY) exclusive of the other
 * carriers, and closing the screen reports to tracking and records the chosen package's max
 * weight. Two private fields carry the last shipping option from ShippingOptionSelected to
 * ShippingOptionsScreenClosed, so the closing report depends on those earlier calls.
 */
package com.evtetec.android.feature.syi.shipping.selection

import com.evtetec.android.feature.syi.shipping.mapper.shippingDetails
import com.evtetec.android.feature.syi.shipping.mapper.shippingOption
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.datamodel.ShippingDetails
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.core.utils.viewmodel.ScopedViewModel
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.shipping.carrieroption.Carriers.DIY
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionListUiModel
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModel
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionsWidgetViewState as PackageOptionsViewState
import com.evtetec.android.core.base.StringProvider
import androidx.lifecycle.MutableLiveData as WritableLiveData

internal class ShippingViewModel(
    private val syiModel: Syi2Model,
    private val stringProvider: StringProvider,
    private val categoryCache: CategoryCache,
    private val moduleConfig: ModuleConfig,
    private val gaTracker: SyiTracker,
) : ScopedViewModel() {

    // region States

    val shippingOptionsState: LiveData<ShippingOptionsWidget.ViewState> =
        syiModel.map { data -> data.toShippingOptionsState() }

    /**
     * Unlike its siblings, which use syiModel.map, this state is built from asLiveData with a
     * suspending mapper.
     */
    val shippingCostState: LiveData<ShippingCostWidget.ViewState> =
        syiModel.asLiveData().mapSuspend { data ->
            data.toShippingCostState(syiModel, categoryCache, stringProvider, moduleConfig)
        }

    val packageOptionsViewState: LiveData<PackageOptionsViewState> = syiModel.map {
        it.toPackageOptionsViewState(syiModel, categoryCache, moduleConfig)
    }

    val carrierOptionsWidgetViewStateModel: LiveData<CarrierOptionsWidgetViewStateModel> =
        syiModel.map { model ->
            model.toCarrierOptionsWidgetViewStateModel(syiModel, categoryCache, stringProvider, moduleConfig)
        }

    // endregion

    // region Actions

    sealed class ViewAction2 {
        data class CarrierOptionSelected(val carrierId: String, val isSelected: Boolean) : ViewAction2()

        object ShippingOptionsScreenClosed : ViewAction2()

        data object MoreInformationClicked : ViewAction2()

        data class PackageOptionSelected(val packageOptionId: String, val shippingCostInCents: Int) : ViewAction2()

        data class ShippingOptionSelected(val shippingOption: String) : ViewAction2()
    }

    private val _carrierOptionListUiModelLiveData = WritableLiveData<CarrierOptionListUiModel>()
    val carrierOptionListUiModelLiveData: LiveData<CarrierOptionListUiModel> = _carrierOptionListUiModelLiveData

    /**
     * Set by each ShippingOptionSelected and read when the screen closes, to decide whether the
     * shipping method is passed to tracking.
     */
    private var shouldAddShippingMethodToAnalytics = false
    /**
     * Starts from the option already in the model at construction, so the first selection is
     * compared against that option.
     */
    private var currentShippingMethod = syiModel.getShippingOption()

    fun performViewAction(viewAction: ViewAction2) {
        when (viewAction) {
            is ViewAction2.CarrierOptionSelected -> {
                updateCarrierOptionSelection(
                    carrierId = viewAction.carrierId,
                    isSelected = viewAction.isSelected,
                )
            }

            ViewAction2.MoreInformationClicked -> {
                // Reads the model's current LiveData value once. If nothing has been emitted yet,
                // EMPTY is published instead.
                _carrierOptionListUiModelLiveData.value = syiModel.asLiveData().value?.let {
                    it.toPackageOptionListUiModel(stringProvider)
                } ?: CarrierOptionListUiModel.EMPTY
            }

            is ViewAction2.PackageOptionSelected -> {
                syiModel.setPackageOption(viewAction.packageOptionId)
                // The package and its cost are written together, so the shipping details always
                // carry the price of the latest selected package.
                syiModel.setShippingDetails(ShippingDetails(viewAction.shippingCostInCents))
            }

            ViewAction2.ShippingOptionsScreenClosed -> {
                // takeIf yields null unless the most recent selection changed the option, so the
                // tracker receives a method only in that case.
                gaTracker.trackShippingOptionsScreenWasClosed(
                    shippingMethod = syiModel.getShippingOption().takeIf { shouldAddShippingMethodToAnalytics },
                )

                // Runs on every close, so the stored max weight reflects the package and carriers
                // at that moment.
                updatePackageOptionAnalytics()
            }

            is ViewAction2.ShippingOptionSelected -> {
                syiModel.setShippingOption(viewAction.shippingOption)

                // Compares against the previous selection, not the opening value. For example,
                // starting at A, picking B gives true, and then picking B again gives false.
                shouldAddShippingMethodToAnalytics = currentShippingMethod != viewAction.shippingOption
                currentShippingMethod = viewAction.shippingOption

                // The comparison with true treats a missing form or shipping section as having no
                // price, so nothing is tracked.
                if (syiModel.form?.shipping?.optionHasPrice(viewAction.shippingOption) == true) {
                    gaTracker.trackChangedShippingMethodHasShipping()
                }
            }
        }
    }

    /**
     * For example, with [DIY] selected, selecting "x" clears the list and leaves [x], while
     * selecting DIY always clears the list first, leaving [DIY]. When self-shipping is shown,
     * deselecting DIY selects every configured non-DIY carrier, and removing the last other
     * carrier falls back to DIY if DIY is configured.
     */
    private fun updateCarrierOptionSelection(carrierId: String, isSelected: Boolean) {
        if (isSelected) {
            gaTracker.trackCarrierOptionSelected(carrierId)

            if (carrierId != DIY.id && syiModel.getSelectedCarrierOptions().orEmpty().contains(DIY.id)) {
                syiModel.setSelectedCarrierOptions(emptyList())
            } else if (carrierId == DIY.id) {
                syiModel.setSelectedCarrierOptions(emptyList())
            }

            // Added after any clearing, so in the exclusive cases it ends up as the only entry.
            syiModel.addSelectedCarrierOption(carrierId)
        } else {
            gaTracker.trackCarrierOptionDeselected(carrierId)

            syiModel.removeSelectedCarrierOption(carrierId)

            if (moduleConfig.shouldShowSelfShipping()) {
                when (carrierId) {
                    DIY.id -> {
                        // Carriers without an id are dropped by mapNotNull. With no form or
                        // carrier list, the selection becomes empty.
                        syiModel.setSelectedCarrierOptions(
                            syiModel.data.form
                                ?.shippingConfig
                                ?.carriers
                                ?.filterNot { it.id == DIY.id }
                                ?.mapNotNull { it.id }
                                .orEmpty()
                        )
                    }

                    else -> {
                        // Applies only when this deselection left nothing selected, and only if
                        // DIY is among the configured carriers.
                        if (syiModel.getSelectedCarrierOptions().isNullOrEmpty()) {
                            syiModel.data.form
                                ?.shippingConfig
                                ?.carriers
                                ?.firstOrNull { it.id == DIY.id }
                                ?.id
                                ?.let { syiModel.addSelectedCarrierOption(it) }
                        }
                    }
                }
            }
        }

        // Checked after either branch, so the package option is cleared whenever DIY ends up in
        // the selection.
        if (syiModel.getSelectedCarrierOptions().orEmpty().contains(DIY.id)) {
            syiModel.setPackageOption(null)
        }
    }

    // Stores the smallest max weight of the chosen package option among the selected carriers.
    private fun updatePackageOptionAnalytics() {
        val packageOptionId = syiModel.getPackageOption()
        if (packageOptionId == null) {
            syiModel.setMaxWeightForChosenPackageOption(null)
            return
        }

        // Null when nothing is selected or DIY is among the selections; then only the reset below
        // runs.
        val selectedCarrierOptionIds = syiModel.getSelectedCarrierOptions()
            ?.takeIf { it.isNotEmpty() && !it.contains(DIY.id) }

        if (selectedCarrierOptionIds != null) {
            // Keeps the chosen package's options whose carrierId is selected and maps each one to
            // its max weight, with a missing weight counting as 0. For example, maxima of 20000
            // and 31500 store 20000. An unknown package or no matching option stores null.
            syiModel.data.form?.shippingConfig?.packageOptions
                ?.find { packageOption ->
                    packageOption.id == packageOptionId
                }
                ?.options
                ?.filter { option ->
                    selectedCarrierOptionIds.contains(option.carrierId)
                }
                ?.map { it.weightInfo?.max ?: 0L }
                ?.minOrNull()
                ?.let {
                    syiModel.setMaxWeightForChosenPackageOption(it)
                }
                ?: run {
                    syiModel.setMaxWeightForChosenPackageOption(null)
                }
        }

        if (selectedCarrierOptionIds == null) {
            syiModel.setMaxWeightForChosenPackageOption(null)
        }
    }

    // endregion

    companion object {
        /**
         * Ignores modelClass and casts without a check. Each Syi2Di dependency is force-unwrapped,
         * so create throws a NullPointerException if any of them is unset.
         */
        internal val FACTORY = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ShippingViewModel(
                    syiModel = Syi2Di.syiModel!!,
                    stringProvider = Syi2Di.stringProvider!!,
                    categoryCache = Syi2Di.categoryCache!!,
                    moduleConfig = Syi2Di.moduleConfig!!,
                    gaTracker = Syi2Di.gaTracker!!,
                ) as T
            }
        }
    }
}
