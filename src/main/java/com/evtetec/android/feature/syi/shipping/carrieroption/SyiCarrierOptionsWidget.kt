/*
 * Shows a titled, clickable card listing the carrier options marked as selected, built as a
 * FrameLayout around an inflated view binding. show() needs setListener() to have been called
 * first, or it throws. The first show(), and any show() that follows a model with no carrier
 * options, does a full render that also sets the title and click handler. Other calls only rebuild
 * the option rows and the visibility. Each selected option gets its own ComposeView row, and a
 * single message row is shown when none is selected.
 */
package com.evtetec.android.feature.syi.shipping.carrieroption

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.view.LayoutInflater
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.evtetec.android.core.designsystem.compose.theme.hzColors
import nl.brisabex.android.R
import androidx.compose.ui.Alignment
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionItem as CarrierOption
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModel
import com.evtetec.android.core.designsystem.compose.theme.HzDimen as IconSizes
import androidx.compose.material.MaterialTheme
import com.evtetec.android.core.designsystem.compose.theme.Spacing
import com.evtetec.android.feature.syi.databinding.SyiCarrierOptionsWidgetBinding
import unnamed.getString
import androidx.compose.ui.res.painterResource
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyLarge
import com.evtetec.android.core.designsystem.compose.theme.typographyBodyRegular

class SyiCarrierOptionsWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Declared before binding, so the lazy delegate exists when binding is initialised; inflate
     * attaches the layout directly to this FrameLayout.
     */
    private val layoutInflater by lazy { LayoutInflater.from(context) }

    private val binding = SyiCarrierOptionsWidgetBinding.inflate(layoutInflater, this, true)

    private var syiCarrierOptionsWidgetListener: ClickListener? = null
    /**
     * The last model passed to show(), kept so the next call can choose between a full render and
     * an update.
     */
    private var carrierOptionsWidgetViewStateModel: CarrierOptionsWidgetViewStateModel? = null

    /**
     * The click lambda reads the listener field at tap time, so a later setListener() call still
     * takes effect.
     */
    private fun renderView(viewStateModel: CarrierOptionsWidgetViewStateModel) {
        with(binding) {
            carrierOptionsWidgetTitle.text = viewStateModel.title
            updateView(viewStateModel)
            carrierOptionsContainer.setOnClickListener { syiCarrierOptionsWidgetListener?.onClicked() }
        }
    }

    /**
     * The given modifier is applied only to the icon, not to the row or the text.
     */
    private fun toView(
        carrierOption: CarrierOption,
        modifier: Modifier = Modifier,
    ): ComposeView = ComposeView(context).apply {
        setContent {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    modifier = modifier.size(IconSizes.inlineIconSize),
                    painter = painterResource(id = carrierOption.iconRes),
                    contentDescription = null,
                )
                Text(
                    modifier = Modifier.padding(start = Spacing.spacingXxs, end = Spacing.spacingS),
                    text = carrierOption.carrierName,
                    color = hzColors.textPrimary,
                    style = MaterialTheme.typography.typographyBodyRegular,
                )
            }
        }
    }

    private fun updateView(viewStateModel: CarrierOptionsWidgetViewStateModel) {
        with(binding) {
            // Cleared first so repeated updates replace the rows instead of adding to them.
            carrierOptionItemsContainer.removeAllViews()

            // The widget itself and its inner container both follow the same isVisible flag.
            visibility = viewStateModel.isVisible.toVisibility()
            carrierOptionsContainer.visibility = viewStateModel.isVisible.toVisibility()

            // Given A (selected) and B (not), only A gets a row. With none selected, takeIf yields
            // null and the elvis adds the message view; forEach returns Unit, so the elvis never
            // fires for a non-empty list.
            viewStateModel.carrierOptions
                .filter { it.isSelected }
                .takeIf { it.isNotEmpty() }?.forEach { carrierOption ->
                    carrierOptionItemsContainer.addView(toView(carrierOption))
                } ?: carrierOptionItemsContainer.addView(
                    ComposeView(context).apply {
                        setContent {
                            Text(
                                text = getString(R.string.noCarrierOptionsSelectedMessage),
                                color = hzColors.textPrimary,
                                style = MaterialTheme.typography.typographyBodyLarge,
                            )
                        }
                    },
                )

            // Error text visibility is set from showError regardless of isVisible.
            binding.errorText.visibility = viewStateModel.showError.toVisibility()
        }
    }

    fun setListener(syiCarrierOptionsWidgetListener: ClickListener) {
        this.syiCarrierOptionsWidgetListener = syiCarrierOptionsWidgetListener
    }

    fun show(viewStateModel: CarrierOptionsWidgetViewStateModel) {
        syiCarrierOptionsWidgetListener ?: throw kotlin.IllegalStateException("Please initialise CarrierOptionsWidgetListener")
        // A full render is needed until a model with carrier options has been shown
        val currentViewStateModel = carrierOptionsWidgetViewStateModel
        when {
            // The title is only written here, so a title change in a later model is not applied
            // while the stored model still has carrier options.
            currentViewStateModel == null || currentViewStateModel.carrierOptions.isEmpty() -> {
                renderView(viewStateModel)
            }
            else -> {
                updateView(viewStateModel)
            }
        }
        // Stored after rendering so the next call compares against this model.
        carrierOptionsWidgetViewStateModel = viewStateModel
    }

    /**
     * Invoked when the carrier options container is tapped.
     */
    interface ClickListener {
        fun onClicked()
    }
}
