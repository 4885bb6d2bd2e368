/*
 * Gathers independent top-level Android helpers for showing or hiding text, resolving colours and
 * alpha, hiding the soft keyboard, setting linear weights and reading a text input's error view.
 * They share no state. The only internal call paths are that the resource-ID textOrGone resolves
 * its string and hands off to the text overload, and that closeKeyboard looks up its input manager
 * through the private Context helper. The three ValidationResult extensions each map one result to
 * part of a message: translated text, a colour resource ID and an optional title. Each falls back
 * to null or the error colour for cases it does not name.
 */
package unnamed

import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.base.StringProvider
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputLayout
import com.evtetec.android.feature.textinput.Resources2
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.validation.Validator.ValidationResult

/**
 * Updates the view's text to the string that matches the given ID.
 * If no id supplied, the view gets GONE.
 *
 * @param strResId the id of the string
 */
fun TextView.textOrGone(strResId: Int?) {
    // A null ID maps to null text, which the other overload treats as hidden, so both overloads
    // share one visibility rule.
    textOrGone(strResId?.let { resources.getString(it) })
}

/**
 * Updates the view's text to the given text and set visibility to VISIBLE.
 * If null or empty text is supplied, the view gets GONE.
 *
 * @param text the text
 */
fun TextView.textOrGone(text: CharSequence?) {
    // When hidden, setText is skipped, so the view keeps its previous text while GONE.
    if (text.isNullOrEmpty()) {
        visibility = View.GONE
    } else {
        setText(text)
        visibility = View.VISIBLE
    }
}

/**
 * Returns the light background color, or transparent when [isPrimary] is false.
 */
fun bgColor(
    context: Context,
    isPrimary: Boolean
): Int {
    return if (isPrimary) {
        ContextCompat.getColor(context, AppResources2.ChromeTabSettings.backgroundLight)
    } else {
        ContextCompat.getColor(context, AppResources.ColorRes.transparent)
    }
}

/**
 * Hides the keyboard for whichever view currently holds focus, and returns without effect if the
 * activity is null, no input manager is found or no view is focused.
 */
fun closeKeyboard(activity: Activity?, clearFocus: Boolean = true) {
    if (activity == null) return
    val imm = activity.getInputMethodManager() ?: return
    val view = activity.currentFocus ?: return
    // Flags 0 requests a plain hide with no extra conditions.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
    if (clearFocus) {
        view.clearFocus()
    }
}

/**
 * Returns true as soon as one element satisfies the filter, because firstOrNull stops scanning at
 * the first match.
 */
fun <T> Collection<T>.containsExt(filter: (T) -> Boolean) = firstOrNull(filter) != null

/**
 * Returns the error [TextView] that shows below input. This code uses reflection,
 * therefor can crash if properties are changed in the Library.
 */
@Suppress("SwallowedException")
fun TextInputLayout.getErrorView(): TextView? {
    return try {
        // Reads two private fields by name, first the layout's indicator controller and then that
        // controller's error view, so a renamed field in the library lands in the catch and yields
        // null.
        javaClass.getDeclaredField("indicatorViewController")
            .apply { isAccessible = true }
            .get(this).run {
                // Inside run, this is the controller object, so javaClass here is the controller's
                // class, not the layout's.
                javaClass.getDeclaredField("errorView")
                    .apply { isAccessible = true }
                    .get(this) as TextView?
            }
    } catch (ex: NoSuchFieldException) {
        null
    }
}

/**
 * A null context gives null, and the safe cast also gives null if the service is not an
 * InputMethodManager.
 */
private fun Context?.getInputMethodManager(): InputMethodManager? = this?.let {
    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}

fun View.setWeight(weight: Int) {
    // Only LinearLayout params carry a weight; for any other params type the function returns and
    // leaves the layout untouched. For example, weight 2 becomes 2.0f.
    layoutParams = (layoutParams as? LinearLayout.LayoutParams)?.apply { this.weight = weight.toFloat() } ?: return
}

/**
 * The receiver is a colour resource ID, resolved against the context's theme into a packed colour
 * int.
 */
@Suppress("DEPRECATION")
fun Int.toColorFromResources(context: Context): Int = ResourcesCompat.getColor(
    context.resources,
    this,
    context.theme
)

/**
 * Most failures map to a plain translated string. MissingAttributes joins names with ", ", so
 * ["size", "colour"] becomes "size, colour", and the min/max cases pass their bound as a format
 * argument. The two link warnings build annotated text around a clickable span, and every other
 * result, success included, gives null.
 */
inline fun ValidationResult.toErrorMessage(stringProvider: StringProvider, resourcesProvider: ResourcesProvider): CharSequence? {
    return when (this) {
        is ValidationResult.Failure.MissingAttributes -> stringProvider.getTranslatedString(
            AppResources.StringIds.errorFillMandatoryAttributes,
            attrNames.joinToString(", ")
        )
        is ValidationResult.Failure.TranslatedTitleMissing -> stringProvider.getTranslatedString(AppResources.StringIds.titleNotFilledIn)
        is ValidationResult.Failure.ValueMissing -> stringProvider.getTranslatedString(AppResources.StringIds.mandatory)
        is ValidationResult.Failure.MinimumNotMet -> stringProvider.getTranslatedString(AppResources.StringIds.fillMin, min)
        is ValidationResult.Failure.MaximumExceeded -> stringProvider.getTranslatedString(AppResources.StringIds.fillMax, max)
        is ValidationResult.Failure.WebsiteNotAllowed -> stringProvider.getTranslatedString(AppResources.StringIds.syiContactOptionWebsiteError)
        is ValidationResult.Failure.PriceRequired -> stringProvider.getTranslatedString(AppResources.StringIds.specifyAValidAskingPrice)
        is ValidationResult.Failure.NegativeBid -> stringProvider.getTranslatedString(AppResources.StringIds.specifyAValidMinBid)
        is ValidationResult.Failure.BidTooHigh -> stringProvider.getTranslatedString(AppResources.StringIds.minBidShouldBeLowerThanAskingPrice)
        is ValidationResult.Failure.InvalidPostCode -> stringProvider.getTranslatedString(AppResources.StringIds.errorMalformedPostCode)
        is ValidationResult.Failure.MalformedMicrotip -> stringProvider.getTranslatedString(AppResources.StringIds.syiMicroTipErrorMessage)
        is ValidationResult.Failure.UserNameInvalid -> stringProvider.getTranslatedString(AppResources.StringIds.errorUserNameIsMandatory)
        is ValidationResult.Failure.UserInfoInvalid -> stringProvider.getTranslatedString(AppResources.StringIds.errorPostCodeIsMandatory)
        is ValidationResult.Failure.CarrierNotSelected -> stringProvider.getTranslatedString(Resources2.Strings.carrierOptionsErrorMessage)
        is ValidationResult.Failure.PackageOptionMissing -> stringProvider.getTranslatedString(Resources2.Strings.packageOptionsErrorMessage)
        is ValidationResult.Failure.PriceNotPositive -> stringProvider.getTranslatedString(Resources2.Strings.buyItNow_askingPriceErrorMessage)
        is ValidationResult.Failure.PriceTooHigh -> stringProvider.getTranslatedString(Resources2.Strings.buyItNow_askingPriceErrorMessageGreaterThan2500)
        is ValidationResult.Warning.TicketsWarning -> stringProvider.getTranslatedString(AppResources.StringIds.syiTitleWarningTicketsGezocht)
        is ValidationResult.Warning.CertainConditionsProductsWarning -> getLinkAnnotations(
            resourcesProvider,
            stringProvider.getTranslatedText(AppResources.StringIds.syiCertainConditionsProductsWarning),
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The link is translated at click time, not when the message is built.
                    openUrlInBrowser(stringProvider.getTranslatedString(AppResources.StringIds.syiCertainConditionsProductsLink))
                }
            }
        )
        is ValidationResult.Warning.AlcoholWarning -> getLinkAnnotations(
            resourcesProvider,
            stringProvider.getTranslatedText(AppResources.StringIds.syiAlcoholCategoryWarningDescription),
            object : LinkClickSpan(AppResources2.ChromeTabSettings.signalLinkDefault, true) {
                // Same click handling as above, but on a LinkClickSpan built with the link colour
                // resource.
                override fun onClick(widget: View) {
                    openUrlInBrowser(stringProvider.getTranslatedString(AppResources.StringIds.syiAlcoholInfoLink))
                }
            }
        )
        else -> null
    }
}

/**
 * Every Warning gets the warning colour. All other results, success included, get the error
 * colour.
 */
inline fun ValidationResult.toErrorMessageColor(): Int = when (this) {
    is ValidationResult.Warning -> AppResources2.ChromeTabSettings.signalWarningDefault
    else -> AppResources2.ChromeTabSettings.signalErrorDefault
}

/**
 * Only the alcohol warning has a title; every other result returns null.
 */
inline fun ValidationResult.toErrorTitle(stringProvider: StringProvider): String? = when (this) {
    is ValidationResult.Warning.AlcoholWarning -> stringProvider.getTranslatedString(AppResources.StringIds.syiAlcoholCategoryWarningTitle)
    else -> null
}

/** Copies every entry of the bundle into a [Values] instance. */
fun Bundle?.toValues(): Values? = this?.run {
    // Starts from Values.EMPTY and threads each setRaw result into the next step. So a null bundle
    // returns null, and an empty bundle returns EMPTY itself.
    keySet().toList().fold(Values.EMPTY) { acc, key ->
        acc.setRaw(key, get(key))
    }
}

/**
 * Enabled gives full opacity 1.0. Disabled reads its alpha from a float dimension resource.
 */
fun Boolean.toViewAlpha(resources: Resources): Float = when (this) {
    true -> 1.0f
    false -> ResourcesCompat.getFloat(resources, Resources2.Dimens.disabledAlpha)
}
