/*
 * A ConstraintLayout that inflates the price entry layout once and then redraws itself from an
 * immutable ViewState on every show call. That call binds the price value, price type label, error
 * text, disabled cover and alpha, and attaches fresh callbacks that report focus, price and type
 * changes to the PriceListener. Focus on the inner price input asks the listener for a suggestion,
 * and a later show call decides whether the suggestion popup appears. The popup reference is the
 * only state the widget holds between calls. Child views are looked up by id on every access, so
 * they depend on the inflate done in init.
 */
package com.evtetec.android.feature.syi.price

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.ui.dialog.DialogBuilders
import com.evtetec.android.feature.textinput.Resources2
import unnamed.AppResources2
import unnamed.SharedResources
import com.evtetec.android.feature.syi.util.bgColor
import unnamed.gone
import unnamed.PriceIndexKt
import com.evtetec.android.feature.syi.util.textOrGone
import com.evtetec.android.feature.syi.util.toViewAlpha
import com.evtetec.android.core.designsystem.utils.toVisibility
import unnamed.visible

class PriceWidget : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context,
                attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    constructor(context: Context,
                attrs: AttributeSet?,
                @AttrRes defStyleAttr: Int,
                @StyleRes defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Non-null means a popup is held; showPriceSuggestion will not create a second one until
     * dismissPriceSuggestion clears this.
     */
    private var priceSuggestionPopup: PopupWindow? = null

    init {
        inflate(context, Resources2.Layouts.price_widget, this)
    }

    /**
     * Null counts as empty, so null or "" gives false and any non-empty text gives true.
     */
    private fun hasPriceSuggestion(viewState: ViewState) = ((viewState.priceSuggestionText ?: "").length > 0)

    private fun showPriceSuggestion(text: String,
                                    priceListener: PriceListener?) {
        // Repeated show calls keep the existing popup, so new suggestion text is not applied to a
        // popup that is already open.
        if (priceSuggestionPopup == null) {
            priceSuggestionPopup = PriceSuggestionPopup.Companion.showDelayed(priceInputWidget, text, priceListener)
        }
    }

    /**
     * Returns true only when a popup was held and has now been dismissed; with no popup it does
     * nothing and returns false.
     */
    fun dismissPriceSuggestion(): Boolean {
        priceSuggestionPopup?.let {
            it.dismiss()
            priceSuggestionPopup = null
            return true
        }
        return false
    }

    internal inner class PriceInputCallbacks(private val listener: PriceListener?,
                                             private val priceSuggestionText: String?) :
            PriceInputWidget.PriceInputListener {
        /**
         * Gaining focus only requests a suggestion; the popup itself appears when a later show
         * call meets the empty-and-focused condition.
         */
        override fun onFocusChange(hasFocus: Boolean) {
            if (hasFocus) {
                listener?.requestPriceSuggestion()
            } else if (!hasFocus) {
                dismissPriceSuggestion()
            }

            // The background is recoloured on both focus gain and focus loss.
            setBackgroundColor(bgColor(context, hasFocus))
        }

        override fun onPriceChange(priceInCents: Int) {
            listener?.onPriceSet(priceInCents)
        }
    }

    private val contentView: LinearLayout
        get() = findViewById(Resources2.Ids.content)

    private val disabledCoverView: View
        get() = findViewById(Resources2.Ids.disabledCover)

    private val priceTypeView: TextView
        get() = findViewById(Resources2.Ids.priceTypes)

    private val priceTypeBlock: View
        get() = findViewById(Resources2.Ids.priceTypeBlock)

    private val priceInputWidget: PriceInputWidget
        get() = findViewById(Resources2.Ids.priceInputWidget)

    private val errorView: TextView
        get() = findViewById(Resources2.Ids.error)

    private val hint: TextView
        get() = findViewById(Resources2.Ids.hint)

    fun show(viewState: ViewState,
             listener: PriceListener?) {
        // Only the widget's visibility depends on isVisible; every binding below still runs while
        // hidden.
        visibility = viewState.isVisible.toVisibility()

        with(viewState) {
            // Value view:
            priceInCents?.let { priceInputWidget.setPriceInCents(it) }

            // Price type view:
            priceTypeView.text = toUserFriendlyPriceType(viewState.selectedPriceType)
            priceInputWidget.visibility = viewState.isPriceValueViewVisible.toVisibility()

            // Error text:
            errorView.textOrGone(errorMessage)

            // Suggestion overlay (only shown if view is empty):
            if (priceInputWidget.isEmpty && priceInputWidget.hasFocus() && hasPriceSuggestion(viewState)) {
                showPriceSuggestion(priceSuggestionText!!, listener)
            } else {
                dismissPriceSuggestion()
            }

            // Disabled state:
            disabledCoverView.visibility = if (!enabled) View.VISIBLE else View.GONE
            disabledCoverView.isEnabled = !enabled
            disabledCoverView.isClickable = !enabled

            contentView.alpha = viewState.enabled.toViewAlpha(resources)

            if (viewState.enabled) {
                // A new callback object replaces the old one on each enabled show, so it always
                // carries the latest listener.
                priceInputWidget.listener = (PriceInputCallbacks(listener,
                        priceSuggestionText))

                // Buy-it-now fixes the price type, so the type block loses its click handler, the
                // hint is hidden and the dropdown arrow is removed.
                if (viewState.buyItNowEnabled) {
                    priceTypeBlock.setOnClickListener(null)
                    hint.gone()
                    priceTypeView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                    // The buy-it-now error status follows whether an error message exists.
                    priceInputWidget.showBuyItNowErrorStatus(viewState.errorMessage != null)
                } else {
                    // The click listener captures this state's type list and selected id, so a
                    // click opens the dialog with the values from the last show call.
                    priceTypeBlock.setOnClickListener(
                            PriceTypeClickListener(priceTypes,
                                    selectedPriceType,
                                    listener))
                    hint.visible()
                    priceTypeView.setCompoundDrawablesWithIntrinsicBounds(0,
                            0, AppResources2.Drawable2.arrow_down, 0)
                    // Resetting to false stops an error status set under buy-it-now from staying
                    // on after that mode ends.
                    priceInputWidget.showBuyItNowErrorStatus(false)
                }
            } else {
                // With the widget disabled, nothing is reported from price input changes or price
                // type clicks.
                priceInputWidget.listener = (null)
                priceTypeBlock.setOnClickListener(null)
            }
        }
    }

    internal inner class PriceTypeClickListener(private val priceTypes: List<PriceType>,
                                                private val selectedPriceType: Int,
                                                private val listener: PriceListener?) :
            OnClickListener {
        override fun onClick(v: View?) {
            val checkedItem = PriceIndexKt.indexOrZero(priceTypes, selectedPriceType)
            showPriceTypesDialog(priceTypes, checkedItem, listener)
        }
    }

    private fun showPriceTypesDialog(priceTypes: List<PriceType>,
                                     checkedItem: Int,
                                     listener: PriceListener?) {
        // The options keep the list order, so the dialog's which index maps straight back to
        // priceTypes[which].id.
        val options = priceTypes
                .map { context.getString(it.userFriendlyName) }
                .toTypedArray()

        // Each choice is reported as soon as it is tapped; the OK button only closes the dialog.
        DialogBuilders.ThemedAlertDialogBuilder(context)
                .setTitle(SharedResources.Strings.syiPriceTypeTitle)
                .setSingleChoiceItems(options, checkedItem) { _, which ->
                    listener?.onPriceTypeSelected(priceTypes[which].id)
                }
                .setPositiveButton(SharedResources.Strings.ok, null)
                .show()
    }

    /**
     * One snapshot is passed to each show call, and buyItNowEnabled is false unless the caller
     * sets it.
     */
    data class ViewState(val enabled: Boolean,
                         val isVisible: Boolean,
                         val selectedPriceType: Int,
                         val isPriceValueViewVisible: Boolean,
                         val priceInCents: Int?,
                         val errorMessage: CharSequence?,
                         val priceSuggestionText: String?,
                         val priceTransparencyLegalText: Int,
                         val priceTypes: List<PriceType>,
                         val buyItNowEnabled: Boolean = false)

    interface PriceListener : PriceSuggestionPopup.PriceSuggestionListener {
        fun onPriceSet(priceInCents: Int)

        fun onPriceTypeSelected(priceTypeId: Int)

        fun requestPriceSuggestion()
    }

    /**
     * The label is the string for the userFriendlyName of the type that PriceType.byId returns for
     * this id.
     */
    private fun toUserFriendlyPriceType(priceTypeId: Int): String {
        val type = PriceType.byId(priceTypeId)
        return context.getString(type.userFriendlyName)
    }
}
