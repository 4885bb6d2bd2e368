/*
 * Turns the NdfcResources key types into Android strings, drawables and dimensions through the
 * given Context, so callers ask for a resource by its role rather than by R id. Three get
 * overloads, chosen by the argument's key type, each use a when with no else branch. Adding a key
 * constant therefore fails compilation until it is mapped here. Unqualified R resolves to this
 * package's resources, while the arrows and spacing come from the design-system token R.
 */
package com.evtetec.android.feature.ndfc

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Nothing is cached, so each call resolves against the context's current configuration, such as
 * its locale.
 */
class NdfcResourceLocator(private val context: Context) {

    fun get(requestedStringResource: NdfcResources.Strings): String {
        return when (requestedStringResource) {
            NdfcResources.Strings.FIRST_EXPANDED_DESCRIPTION_TEXT -> context.resources.getString(R.string.firstDescription)
            NdfcResources.Strings.FIRST_CRITERIA_TEXT -> context.resources.getString(R.string.firstCriteria)
            NdfcResources.Strings.SECOND_EXPANDED_DESCRIPTION_TEXT -> context.resources.getString(R.string.secondDescription)
            NdfcResources.Strings.SECOND_CRITERIA_TEXT -> context.resources.getString(R.string.secondCriteria)
            NdfcResources.Strings.SUCCESS_MESSAGE_TEXT -> context.resources.getString(R.string.successTitle)
            NdfcResources.Strings.ERROR_MESSAGE_TEXT -> context.resources.getString(R.string.errorTitle)
            // The link is kept as a string resource and returned as unparsed text.
            NdfcResources.Strings.READ_MORE_LINK_URL -> context.resources.getString(R.string.link)
            NdfcResources.Strings.PHONE_NUMBER_REQUIRED_TEXT -> context.resources.getString(R.string.phoneNumberEmptyErrorText)
            NdfcResources.Strings.PHONE_NUMBER_INVALID_TEXT -> context.resources.getString(R.string.phoneNumberFormatErrorText)
            NdfcResources.Strings.ZIP_CODE_REQUIRED_TEXT -> context.resources.getString(R.string.zipCodeEmptyErrorText)
            NdfcResources.Strings.ZIP_CODE_INVALID_TEXT -> context.resources.getString(R.string.zipCodeFormatErrorText)
            NdfcResources.Strings.EMAIL_REQUIRED_TEXT -> context.resources.getString(R.string.emailEmptyErrorText)
            NdfcResources.Strings.EMAIL_INVALID_TEXT -> context.resources.getString(R.string.emailFormatError)
            NdfcResources.Strings.KVK_REQUIRED_TEXT -> context.resources.getString(R.string.kvkNumberEmptyErrorText)
            NdfcResources.Strings.KVK_INVALID_TEXT -> context.resources.getString(R.string.kvkNumberFormatErrorText)
            NdfcResources.Strings.CITY_REQUIRED_TEXT -> context.resources.getString(R.string.cityEmptyErrorText)
            NdfcResources.Strings.CITY_INVALID_TEXT -> context.resources.getString(R.string.cityFormatErrorText)
            NdfcResources.Strings.ADDRESS_REQUIRED_TEXT -> context.resources.getString(R.string.addressEmptyErrorText)
            // Address and trading name are the only fields that have just a required-text message
            // and no invalid-format one.
            NdfcResources.Strings.TRADING_NAME_REQUIRED_TEXT -> context.resources.getString(R.string.traidingNameEmptyErrorText)
        }
    }

    /**
     * Nullable because ContextCompat.getDrawable may return null when a drawable cannot be loaded.
     */
    fun get(requestedDrawableResource: NdfcResources.Drawables): Drawable? {
        return when (requestedDrawableResource) {
            NdfcResources.Drawables.HEADER_IMAGE -> ContextCompat.getDrawable(context, R.drawable.header_illustration)
            NdfcResources.Drawables.DOWN_ARROW -> ContextCompat.getDrawable(
                context,
                com.evtetec.android.core.designsystemtokens.R.drawable.arrow_down
            )
            NdfcResources.Drawables.UP_ARROW -> ContextCompat.getDrawable(
                context,
                com.evtetec.android.core.designsystemtokens.R.drawable.arrow_up_small
            )
        }
    }

    fun get(requestedDimenResource: NdfcResources.Dimens): Int {
        return when (requestedDimenResource) {
            // getDimension gives density-scaled pixels as a float, and toInt truncates it. A value
            // of 10.5 px becomes 10.
            NdfcResources.Dimens.DP_8 -> context.resources
                .getDimension(com.evtetec.android.core.designsystemtokens.R.dimen.spacingS).toInt()
        }
    }
}
