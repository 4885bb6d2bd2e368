/*
 * Shows a notice about a paid extension for an ad in a free category through the shared generic
 * dialog helper. The message combines the number of past free renewals, the price converted from
 * cents and the extension duration. An extras bundle holding the ad URN, the optional category and
 * a confirmation action value is handed to the helper along with the dialog.
 */
package nl.brisabex.android.fragment.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.ui.dialog.GenericDialogHelper;
import com.evtetec.android.core.utils.PriceUtils;

import com.evtetec.android.core.datamodel.PaidExtensionInFreeCategory;

import org.jetbrains.annotations.Nullable;

public class PaidExtensionInFreeCategoryDialog {

    /**
     * These keys and the value are public so that code receiving the dialog's extras can read them
     * back.
     */
    public static final String KEY_EXTEND_AD_URN = "KEY_EXTEND_AD_URN";
    public static final String KEY_EXTEND_AD_CATEGORY = "KEY_EXTEND_AD_CATEGORY";
    public static final String KEY_POPUP_ACTION = "KEY_POPUP_ACTION";
    public static final String VALUE_EXTEND_AD_CONFIRMED = "VALUE_EXTEND_AD_CONFIRMED";

    public static void showFor(FragmentActivity context, String extendAdUrn, PaidExtensionInFreeCategory paidExtensionInFreeCategory, @Nullable Integer extendAdCategory) {

        Bundle extras = new Bundle();
        extras.putString(KEY_EXTEND_AD_URN, extendAdUrn);
        // The category key is left out when the category is null. Because Bundle.getInt returns 0
        // for a missing key, readers have to check containsKey to tell the two cases apart.
        if (extendAdCategory != null) {
            extras.putInt(KEY_EXTEND_AD_CATEGORY, extendAdCategory);
        }
        extras.putString(KEY_POPUP_ACTION, VALUE_EXTEND_AD_CONFIRMED);

        // The price arrives in cents and is converted to a euro string before it goes into the
        // message.
        String formattedPrice = PriceUtils.centsToEuroString(paidExtensionInFreeCategory.getExtensionPriceInCents());

        // The format arguments, in order, are the number of past free renewals, the formatted
        // price and the extension duration.
        String dialogMessage = context.getString(R.string.notifyForExtensionMessage, paidExtensionInFreeCategory.getNumberOfPastFreeRenewals(), formattedPrice, paidExtensionInFreeCategory.getExtensionDuration());

        GenericDialogHelper.showWithMessage(context.getString(R.string.notifyForExtensionTitle), dialogMessage, R.string.notifyForExtensionPositive, R.string.notifyForExtensionNegative, context.getSupportFragmentManager(), extras);
    }
}
