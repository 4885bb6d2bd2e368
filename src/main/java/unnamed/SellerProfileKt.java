/*
 * Static helpers for seller-profile display. Some read the seller's logo and background picture
 * URLs at XXL size. Others find the matching views inside an inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.datamodel.SellerInformation;

import kotlin.jvm.internal.Intrinsics;

import nl.brisabex.android.features.vip.SalesRepsWidget;
import nl.brisabex.android.R;

public final class SellerProfileKt {
    /**
     * Returns null when the seller has no background picture.
     */
    public static final String getProfileBackgroundUrl(SellerInformation sellerInformation) {
        MpPicture imageBackground = sellerInformation.getImageBackground();
        if (imageBackground != null) {
            return imageBackground.getUrlXXL();
        }
        return null;
    }

    public static final String getLogoUrl(SellerInformation sellerInformation) {
        MpPicture profilePicture = sellerInformation.getProfilePicture();
        if (profilePicture != null) {
            return profilePicture.getUrlXXL();
        }
        return null;
    }

    /**
     * Calls getLogoUrl. The XOR with true negates the check, so the result is true only for a
     * non-null, non-empty URL.
     */
    public static final boolean getHasLogo(SellerInformation sellerInformation) {
        CharSequence logoUrl = getLogoUrl(sellerInformation);
        return (logoUrl == null || logoUrl.length() == 0) ^ true;
    }

    /**
     * Same rule as getHasLogo, applied to the background URL.
     */
    public static final boolean getHasProfileBackground(SellerInformation sellerInformation) {
        CharSequence profileBackgroundUrl = getProfileBackgroundUrl(sellerInformation);
        return (profileBackgroundUrl == null || profileBackgroundUrl.length() == 0) ^ true;
    }

    /**
     * May return null when the layout has no such view.
     */
    public static final View getSellerLogoBlock(View view) {
        return view.findViewById(R.id.sellerLogoBlock);
    }

    public static final ImageView getSellerLogoView(View view) {
        View findViewById = view.findViewById(R.id.sellerProfileLogo);
        // Throws an exception when the view is missing, instead of returning null like
        // getSellerLogoBlock.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return (ImageView) findViewById;
    }

    public static final ImageView getSellerProfileBackgroundView(View view) {
        // Fails the same way as the logo view lookup when the view is absent.
        View findViewById = view.findViewById(R.id.sellerProfileBackground);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return (ImageView) findViewById;
    }

    public static final SalesRepsWidget getSalesRepsWidget(View view) {
        // No null check here, so a missing widget returns null.
        return (SalesRepsWidget) view.findViewById(R.id.salesRepsWidget);
    }
}
