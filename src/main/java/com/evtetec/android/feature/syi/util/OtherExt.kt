/*
 * Helpers for form input views: reading a TextInputLayout's inner error TextView by reflection,
 * turning a saved Bundle into Values, and mapping a ValidationResult to message text, a color
 * resource and an optional title. The three ValidationResult mappers are meant to be used
 * together: toErrorMessage gives the text, toErrorMessageColor the warning or error color,
 * toErrorTitle a title for the alcohol warning only. The rest are small view tweaks: keyboard
 * hiding, show-or-hide text, enabled alpha and LinearLayout weight. No function keeps state
 * between calls.
 */
package com.evtetec.android.feature.syi.util

import android.app.Activity
import android.content.Context
import android.content.Context.INPUT_METHOD_SERVICE
import android.content.res.Resources
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.textfield.TextInputLayout
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.designsystem.utils.ColorResClickableSpan
import com.evtetec.android.core.designsystem.utils.getLinkAnnotations
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.appresources.R as coreResR
import com.evtetec.android.core.designsystemtokens.R as designsystemtokensR
import com.evtetec.android.core.utils.BrowserUtils
import com.evtetec.android.feature.syi.R
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.validation.Validator.ValidationResult

/**
 * Reads the error TextView in two reflective steps: first the layout's indicatorViewController
 * field, then that object's errorView field. Returns null if either field name is not found. Other
 * reflection exceptions are not caught and reach the caller.
 */
internal fun TextInputLayout.getErrorView(): TextView? {
    return try {
        // Get the indicatorViewController field
        val clazz = javaClass
        val fieldIndicatorController = clazz.getDeclaredField("indicatorViewController")
        // Lifts access checks so get works on a non-public field; without it get throws.
        fieldIndicatorController.isAccessible = true
        val inputIndicatorController = fieldIndicatorController.get(this)

        // Get the errorView Field
        val clazzInput = inputIndicatorController.javaClass
        val errorViewField = clazzInput.getDeclaredField("errorView")
        errorViewField.isAccessible = true
        // The cast is to a nullable TextView, so a null field value gives null instead of a cast
        // failure.
        errorViewField[inputIndicatorController] as TextView?
    } catch (e: NoSuchFieldException) {
        null
    }
}

/**
 * The receiver is a color resource id, resolved against the context's theme so themed colors
 * resolve.
 */
@ColorInt
internal fun Int.toColorFromResources(context: Context): Int =
    ResourcesCompat.getColor(context.resources, this, context.theme)

/**
 * A null bundle gives null and an empty bundle gives Values.EMPTY. Otherwise each key is folded in
 * with setRaw, starting from EMPTY, in keySet order.
 */
internal fun Bundle?.toValues(): Values? {
    return this?.let { bundle ->
        bundle.keySet()
            .toList()
            .fold(Values.EMPTY) { current, key -> current.setRaw(key, bundle.get(key)) }
    }
}

/**
 * Failures map to translated strings, some with an argument: attrNames ["title", "price"] becomes
 * "title, price", and min or max is passed as is. The two link warnings build annotated text whose
 * span opens a translated URL. Any other result gives null, which callers get as no message.
 */
internal fun ValidationResult.toErrorMessage(
    stringProvider: StringProvider,
    resourcesProvider: ResourcesProvider,
): CharSequence? = when (this) {
    is ValidationResult.Failure.MissingAttributes -> stringProvider.getTranslatedString(
        coreResR.string.errorFillMandatoryAttributes,
        attrNames.joinToString(", "),
    )
    is ValidationResult.Failure.TranslatedTitleMissing -> stringProvider.getTranslatedString(coreResR.string.titleNotFilledIn)
    is ValidationResult.Failure.ValueMissing -> stringProvider.getTranslatedString(coreResR.string.mandatory)
    is ValidationResult.Failure.MinimumNotMet -> stringProvider.getTranslatedString(coreResR.string.fillMin, min)
    is ValidationResult.Failure.MaximumExceeded -> stringProvider.getTranslatedString(coreResR.string.fillMax, max)
    is ValidationResult.Failure.WebsiteNotAllowed -> {
        stringProvider.getTranslatedString(coreResR.string.syiContactOptionWebsiteError)
    }
    is ValidationResult.Failure.PriceRequired -> {
        stringProvider.getTranslatedString(coreResR.string.specifyAValidAskingPrice)
    }
    is ValidationResult.Failure.NegativeBid -> stringProvider.getTranslatedString(coreResR.string.specifyAValidMinBid)
    is ValidationResult.Failure.BidTooHigh ->
        stringProvider.getTranslatedString(coreResR.string.minBidShouldBeLowerThanAskingPrice)
    is ValidationResult.Failure.InvalidPostCode -> stringProvider.getTranslatedString(coreResR.string.errorMalformedPostCode)
    is ValidationResult.Failure.MalformedMicrotip -> stringProvider.getTranslatedString(coreResR.string.syiMicroTipErrorMessage)
    is ValidationResult.Failure.UserNameInvalid ->
        stringProvider.getTranslatedString(coreResR.string.errorUserNameIsMandatory)
    is ValidationResult.Failure.UserInfoInvalid ->
        stringProvider.getTranslatedString(coreResR.string.errorPostCodeIsMandatory)
    is ValidationResult.Failure.CarrierNotSelected ->
        stringProvider.getTranslatedString(R.string.carrierOptionsErrorMessage)
    is ValidationResult.Failure.PackageOptionMissing ->
        stringProvider.getTranslatedString(R.string.packageOptionsErrorMessage)

    is ValidationResult.Warning.TicketsWarning -> {
        stringProvider.getTranslatedString(coreResR.string.syiTitleWarningTicketsGezocht)
    }
    is ValidationResult.Warning.CertainConditionsProductsWarning -> getLinkAnnotations(
        resourcesProvider,
        stringProvider.getTranslatedText(coreResR.string.syiCertainConditionsProductsWarning),
        object : ClickableSpan() {
            // The URL string is looked up when the link is clicked, not when the text is built.
            override fun onClick(widget: View) {
                BrowserUtils.openUrlInBrowser(
                    stringProvider.getTranslatedString(coreResR.string.syiCertainConditionsProductsLink),
                )
            }
        },
    )
    is ValidationResult.Warning.AlcoholWarning -> getLinkAnnotations(
        resourcesProvider,
        stringProvider.getTranslatedText(coreResR.string.syiAlcoholCategoryWarningDescription),
        object : ColorResClickableSpan(designsystemtokensR.color.signalLinkDefault, true) {
            // Unlike the other warning's span, this one passes the link color token to
            // ColorResClickableSpan.
            override fun onClick(widget: View) {
                BrowserUtils.openUrlInBrowser(stringProvider.getTranslatedString(coreResR.string.syiAlcoholInfoLink))
            }
        },
    )
    // Remaining validations have no error message.
    else -> null
}

/**
 * Returns a resource id, not a resolved color; pass it through toColorFromResources. Every Warning
 * subtype gets the warning color; any other result gets the error color.
 */
internal fun ValidationResult.toErrorMessageColor(): Int {
    return when (this) {
        is ValidationResult.Warning -> designsystemtokensR.color.signalWarningDefault
        else -> designsystemtokensR.color.signalErrorDefault
    }
}

internal fun ValidationResult.toErrorTitle(stringProvider: StringProvider): String? {
    return when (this) {
        is ValidationResult.Warning.AlcoholWarning -> {
            stringProvider.getTranslatedString(coreResR.string.syiAlcoholCategoryWarningTitle)
        }
        // Only the alcohol warning has a title.
        else -> null
    }
}

/**
 * Returns a resolved color int: the light background while focused, transparent otherwise.
 */
@ColorInt
internal fun bgColor(context: Context, hasFocus: Boolean) =
    if (hasFocus) ContextCompat.getColor(context, designsystemtokensR.color.backgroundLight) else
        ContextCompat.getColor(context, coreResR.color.transparent)

/**
 * Does nothing when the activity is null, no input method manager is found or no view has focus.
 * With clearFocus true, the default, it also drops focus from the view that had it.
 */
internal fun Activity?.closeKeyboard(clearFocus: Boolean = true) {
    this?.let { activity ->
        getInputMethodManager(activity)?.let { inputMethodManager: InputMethodManager ->
            activity.currentFocus?.let { editText ->
                inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                if (clearFocus) {
                    editText.clearFocus()
                }
            }
        }
    }
}

/**
 * The safe cast gives null when the context is null or the service is not an InputMethodManager.
 */
private fun getInputMethodManager(context: Context?): InputMethodManager? = context
    ?.getSystemService(INPUT_METHOD_SERVICE).let { it as? InputMethodManager }

/**
 * Stops at the first match; an empty collection gives false.
 */
internal fun <T> Collection<T>.containsExt(filter: (T) -> Boolean): Boolean =
    firstOrNull(filter) != null

/**
 * Null or empty text hides the view with GONE and leaves its old text in place.
 */
internal fun TextView.textOrGone(text: CharSequence?) {
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        this.text = text
        visibility = View.VISIBLE
    }
}

/**
 * A null id hides the view. Otherwise the id is resolved with getString, and the same empty rule
 * applies.
 */
internal fun TextView.textOrGone(text: Int?) {
    textOrGone(text?.let { resources.getString(it) })
}

/**
 * true gives full opacity 1f; false reads the disabledAlpha dimen as a float.
 */
internal fun Boolean.toViewAlpha(resources: Resources): Float =
    if (this) 1f
    else ResourcesCompat.getFloat(resources, R.dimen.disabledAlpha)

internal fun View.setWeight(weight: Int) {
    (layoutParams as? LinearLayout.LayoutParams)?.let { layoutParams ->
        layoutParams.weight = weight.toFloat()
        // Assigning the params back makes the view lay out again with the new weight. Views whose
        // params are not LinearLayout ones are left unchanged.
        this.layoutParams = layoutParams
    }
}
