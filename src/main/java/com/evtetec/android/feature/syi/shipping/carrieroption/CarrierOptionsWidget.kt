package com.evtetec.android.feature.syi.shipping.carrieroption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evtetec.android.core.designsystem.view.input.HzGroupedCheckBox
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionItem as CarrierOption
import com.evtetec.android.feature.syi.databinding.CarrierOptionsWidgetBinding
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModel
import com.evtetec.android.core.utils.getChildren
import com.evtetec.android.core.designsystem.utils.toVisibility

/**
 * CarrierOptionsWidget
 * Shows a list of carrier options, paired with a row of HzGroupedCheckbox.
 * You can initialise this widget with {@link CarrierOptionsWidgetListener}
 * and update the viewstate using {@see show}.
 */

internal class CarrierOptionsWidget
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        // Lazy, but the binding below uses it at once, so it is created during construction.
        private val layoutInflater: LayoutInflater by lazy {
            LayoutInflater.from(context)
        }
        private val binding = CarrierOptionsWidgetBinding.inflate(layoutInflater, this, true)
        private var carrierOptionsWidgetListener: CarrierOptionsWidgetListener? = null
        private var carrierOptionsWidgetViewStateModel: CarrierOptionsWidgetViewStateModel? = null

        // The model's isSelected only sets the starting state. A click reports the checkbox's own
        // isChecked at that moment.
        private fun toView(carrierOption: CarrierOption): HzGroupedCheckBox =
            HzGroupedCheckBox(context).apply {
                setText(carrierOption.carrierName)
                setChecked(carrierOption.isSelected)
                setInlineIcon(carrierOption.iconRes)
                setOnClickListener {
                    carrierOptionsWidgetListener?.onCarrierOptionChecked(carrierOption, isChecked)
                }
            }

        /**
         * renderView draws all carrieroptions with an explicit addView.
         * This is done when no carrier options were shown before.
         */
        private fun renderView(viewStateModel: CarrierOptionsWidgetViewStateModel) {
            binding.apply {
                // Clears earlier rows so that drawing again does not duplicate them.
                carrierOptionItemsContainer.removeAllViews()
                carrierOptionsContainer.visibility = viewStateModel.isVisible.toVisibility()
                carrierOptionsWidgetTitle.text = viewStateModel.title
                viewStateModel.carrierOptions.forEach {
                    carrierOptionItemsContainer.addView(toView(it))
                }

                errorText.visibility = viewStateModel.showError.toVisibility()
            }
        }

        /**
         * updateView updates the isChecked state of each HzGroupedCheckBox.
         * This is done when the carrier options were already shown before.
         */
        private fun updateView(viewStateModel: CarrierOptionsWidgetViewStateModel) {
            binding.apply {
                carrierOptionsContainer.visibility = viewStateModel.isVisible.toVisibility()
                // zip pairs rows with options by position and stops at the shorter list. With 3
                // rows and 4 options, the fourth option is ignored. Names, icons and the title are
                // not refreshed here.
                carrierOptionItemsContainer.getChildren().zip(viewStateModel.carrierOptions).forEach { (chip, model) ->
                    (chip as? HzGroupedCheckBox)?.apply {
                        isChecked = model.isSelected
                    }
                }
                errorText.visibility = viewStateModel.showError.toVisibility()
            }
        }

        /**
         * Set carrierOptionsWidget listener.
         *
         * @param carrierOptionsWidgetListener the listener which contains all callbacks for the {@link CarrierOptionsWidget}
         */
        fun setListener(carrierOptionsWidgetListener: CarrierOptionsWidgetListener) {
            this.carrierOptionsWidgetListener = carrierOptionsWidgetListener
        }

        /**
         * show fills the widget with the correct content and shows it.
         *
         * @param viewStateModel the {@link CarrierOptionsWidgetViewStateModel} containing all information showed by this view.
         */
        fun show(viewStateModel: CarrierOptionsWidgetViewStateModel) {
            check(carrierOptionsWidgetListener != null) {
                "Please initialise CarrierOptionsWidgetListener"
            }
            // Only the checked states are updated once a non-empty list has been drawn. A first
            // show, or one following an empty list, draws every row again. For example, a first
            // show with 3 options adds 3 rows, and a later show only toggles them.
            if ((carrierOptionsWidgetViewStateModel?.carrierOptions?.isNotEmpty() == true)) {
                updateView(viewStateModel)
            } else {
                renderView(viewStateModel)
            }
            // Stored after drawing, so the next show decides from what is on screen.
            carrierOptionsWidgetViewStateModel = viewStateModel
        }

        interface CarrierOptionsWidgetListener {
            fun onCarrierOptionChecked(
                carrierOption: CarrierOption,
                checked: Boolean,
            )
        }
    }
