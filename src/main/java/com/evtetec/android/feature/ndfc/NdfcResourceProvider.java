/*
 * Turns the feature's enum-based resource requests into concrete Android values through the
 * Context given at construction. Each get overload takes one enum type from NdfcResources,
 * Strings, Drawables or Dimens, maps the constant to an id from NdfcResourceIds or the
 * design-system tokens R class, and resolves it through that context. The overloads share only the
 * context, so they can be called in any order. A constant with no mapping ends in
 * NoWhenBranchMatchedException rather than a default value.
 */
package com.evtetec.android.feature.ndfc;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AppResources2;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class NdfcResourceProvider {
    /**
     * Compose stability metadata paired with the StabilityInferred annotation; none of the methods
     * here read it.
     */
    public static final int $stable = 8;

    /**
     * Every lookup goes through this context, so strings, drawables and dimensions follow its
     * configuration, such as locale and screen density, and drawables also its theme.
     */
    @NonNull
    private final Context context;

    /**
     * Maps each Strings constant to one StringIds entry and returns the text from the context's
     * Resources. The twelve validation messages return from inside their cases, while the
     * remaining constants assign string and break to the shared return; both paths behave the
     * same. EMAIL_INVALID_TEXT, for example, reads emailFormatError.
     */
    @NonNull
    public final String get(@NonNull NdfcResources.Strings requestedStringResource) {
        String string;
        // A null request fails here with an exception naming the parameter, before the switch
        // would dereference it.
        Intrinsics.checkNotNullParameter(requestedStringResource, "requestedStringResource");
        Resources resources = this.context.getResources();
        switch (requestedStringResource) {
            case PHONE_NUMBER_REQUIRED_TEXT:
                String string2 = resources.getString(NdfcResourceIds.StringIds.phoneNumberEmptyErrorText);
                // getString already throws Resources.NotFoundException for an unknown id; this
                // check only rejects a null return, and the same check follows every string lookup
                // below.
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            case PHONE_NUMBER_INVALID_TEXT:
                String string3 = resources.getString(NdfcResourceIds.StringIds.phoneNumberFormatErrorText);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
            case ZIP_CODE_REQUIRED_TEXT:
                String string4 = resources.getString(NdfcResourceIds.StringIds.zipCodeEmptyErrorText);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                return string4;
            case ZIP_CODE_INVALID_TEXT:
                String string5 = resources.getString(NdfcResourceIds.StringIds.zipCodeFormatErrorText);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                return string5;
            case EMAIL_REQUIRED_TEXT:
                String string6 = resources.getString(NdfcResourceIds.StringIds.emailEmptyErrorText);
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                return string6;
            case EMAIL_INVALID_TEXT:
                String string7 = resources.getString(NdfcResourceIds.StringIds.emailFormatError);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                return string7;
            case KVK_REQUIRED_TEXT:
                String string8 = resources.getString(NdfcResourceIds.StringIds.kvkNumberEmptyErrorText);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                return string8;
            case KVK_INVALID_TEXT:
                String string9 = resources.getString(NdfcResourceIds.StringIds.kvkNumberFormatErrorText);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                return string9;
            case CITY_REQUIRED_TEXT:
                String string10 = resources.getString(NdfcResourceIds.StringIds.cityEmptyErrorText);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                return string10;
            case CITY_INVALID_TEXT:
                String string11 = resources.getString(NdfcResourceIds.StringIds.cityFormatErrorText);
                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                return string11;
            case ADDRESS_REQUIRED_TEXT:
                String string12 = resources.getString(NdfcResourceIds.StringIds.addressEmptyErrorText);
                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                return string12;
            case TRADING_NAME_REQUIRED_TEXT:
                String string13 = resources.getString(NdfcResourceIds.StringIds.traidingNameEmptyErrorText);
                Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                return string13;
            // The read-more URL is itself a string resource, so it comes back from the same table
            // and can differ per locale.
            case READ_MORE_LINK_URL:
                string = resources.getString(NdfcResourceIds.StringIds.link);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case ERROR_MESSAGE_TEXT:
                string = resources.getString(NdfcResourceIds.StringIds.errorTitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case SUCCESS_MESSAGE_TEXT:
                string = resources.getString(NdfcResourceIds.StringIds.successTitle);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case SECOND_CRITERIA_TEXT:
                string = resources.getString(NdfcResourceIds.StringIds.secondCriteria);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case SECOND_EXPANDED_DESCRIPTION_TEXT:
                string = resources.getString(NdfcResourceIds.StringIds.secondDescription);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case FIRST_CRITERIA_TEXT:
                string = resources.getString(NdfcResourceIds.StringIds.firstCriteria);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case FIRST_EXPANDED_DESCRIPTION_TEXT:
                string = resources.getString(NdfcResourceIds.StringIds.firstDescription);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            // Any Strings constant without a case above throws here instead of returning a
            // fallback text.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return string;
    }

    /**
     * Chooses an id, the arrows from the design-system tokens R class and the header from
     * DrawableIds, then loads it with ContextCompat, which applies the context's theme; the result
     * is nullable because that call's return type is.
     */
    @Nullable
    public final Drawable get(@NonNull NdfcResources.Drawables requestedDrawableResource) {
        int i;
        Intrinsics.checkNotNullParameter(requestedDrawableResource, "requestedDrawableResource");
        switch (requestedDrawableResource) {
            case UP_ARROW:
                i = com.evtetec.android.core.designsystemtokens.R.drawable.arrow_up_small;
                break;
            case DOWN_ARROW:
                i = com.evtetec.android.core.designsystemtokens.R.drawable.arrow_down;
                break;
            case HEADER_IMAGE:
                i = NdfcResourceIds.DrawableIds.header_illustration;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return ContextCompat.getDrawable(this.context, i);
    }

    /**
     * Only DP_8 is mapped; it returns the spacingS dimension in pixels, and the int cast truncates
     * rather than rounds, so a getDimension result of 20.5 yields 20. Every other Dimens constant
     * throws NoWhenBranchMatchedException.
     */
    public final int get(@NonNull NdfcResources.Dimens requestedDimenResource) {
        Intrinsics.checkNotNullParameter(requestedDimenResource, "requestedDimenResource");
        if (requestedDimenResource == NdfcResources.Dimens.DP_8) {
            return (int) this.context.getResources().getDimension(com.evtetec.android.core.designsystemtokens.R.dimen.spacingS);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Rejects a null context. The provider holds the context for its whole life, so an Activity
     * context passed here stays reachable as long as the provider is.
     */
    public NdfcResourceProvider(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
