/*
 * Turns a ShippingLabel and an already built barcode state into a LabelState.Loaded for the label
 * screen. The label's theme string is parsed once into a SystemMessageTheme. That theme drives
 * four lookups: the title, the logo drawable, an explanation link and a service-point link. Text
 * is resolved through the StringProvider. Carriers without a matching case get the generic header
 * and null for the other three.
 */
package com.evtetec.android.feature.shipping.label;

import com.evtetec.android.core.datamodel.SystemMessageTheme;
import com.evtetec.android.core.navigation.feature.shipping.ShippingLabel;
import com.evtetec.android.core.ui.view.BarcodeWidget.BarcodeState;

import unnamed.ShippingResources;
import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.base.StringProvider;
import unnamed.AppResources;

/**
 * Mapper for shipping label fields to UI state
 */
@ParameterCount(parameters = 0)
public final class ShippingLabelMapper {
    public static final int $stable = 8;

    @NonNull
    private final StringProvider stringProvider;

    public ShippingLabelMapper(@NonNull StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @NonNull
    public final LabelState invoke(@NonNull ShippingLabel shippingLabel, @NonNull BarcodeState barcodeViewState) {
        Intrinsics.checkNotNullParameter(shippingLabel, "shippingLabel");
        Intrinsics.checkNotNullParameter(barcodeViewState, "barcodeViewState");
        // The helpers below each guard against a null theme, and the title helper falls back to
        // its generic header, so an unrecognised theme still yields a usable state.
        SystemMessageTheme theme = SystemMessageTheme.Companion.fromString(shippingLabel.getTheme());
        String title = getTitleForTheme(theme);

        // Company, name, address, package type and footer pass through unchanged; only the title,
        // logo and two links depend on the theme.
        return new LabelState.Loaded(
            title,
            shippingLabel.getCompany(),
            shippingLabel.getName(),
            shippingLabel.getAddress(),
            shippingLabel.getPackageType(),
            barcodeViewState,
            shippingLabel.getFooterText(),
            getLogoResForTheme(theme),
            getExplanationLinkForTheme(theme),
            getServicePointLinkForTheme(theme)
        );
    }

    /**
     * DHLNL and POSTNL fill the details title with the carrier's translated name as a format
     * argument. Every other theme, including BPOST, BRENGER and null, gets the generic header.
     */
    private String getTitleForTheme(SystemMessageTheme theme) {
        if (theme == SystemMessageTheme.DHLNL) {
            return stringProvider.getTranslatedString(AppResources.string.shippingDetailsTitle, stringProvider.getTranslatedString(AppResources.string.shippingLabelDetailsCarrierNameDhl));
        } else if (theme == SystemMessageTheme.POSTNL) {
            return stringProvider.getTranslatedString(AppResources.string.shippingDetailsTitle, stringProvider.getTranslatedString(AppResources.string.shippingLabelDetailsCarrierNamePostNl));
        } else {
            return stringProvider.getTranslatedString(AppResources.string.shippingLabelDetailsHeader);
        }
    }

    /**
     * The null guard is needed because switching on a null enum throws NullPointerException. Only
     * BPOST, DHLNL and POSTNL have an explanation; others return null.
     */
    private String getExplanationLinkForTheme(SystemMessageTheme theme) {
        if (theme == null) {
            return null;
        }
        switch(theme) {
            case BPOST:
                return stringProvider.getTranslatedString(ShippingResources.string.shippingWithBpostExplanation);
            case DHLNL:
                return stringProvider.getTranslatedString(ShippingResources.string.shippingWithDhlNlExplanation);
            case POSTNL:
                return stringProvider.getTranslatedString(ShippingResources.string.shippingWithPostNlExplanation);
            default:
                return null;
        }
    }

    /**
     * Same carrier set and null handling as the explanation link: only BPOST, DHLNL and POSTNL
     * have a service-point link.
     */
    private String getServicePointLinkForTheme(SystemMessageTheme theme) {
        if (theme == null) {
            return null;
        }
        switch(theme) {
            case BPOST:
                return stringProvider.getTranslatedString(ShippingResources.string.servicePointsBpost);
            case DHLNL:
                return stringProvider.getTranslatedString(ShippingResources.string.servicePointsDhlNl);
            case POSTNL:
                return stringProvider.getTranslatedString(ShippingResources.string.servicePointsPostNl);
            default:
                return null;
        }
    }

    /**
     * Returns a boxed Integer so null can mean no logo. Unlike the link helpers, BRENGER has a
     * case here, so a Brenger label shows a logo but no links and the generic title.
     */
    private Integer getLogoResForTheme(SystemMessageTheme theme) {
        if (theme == null) {
            return null;
        }
        switch(theme) {
            case BRENGER:
                return AppResources.drawable.logo_brenger;
            case BPOST:
                return AppResources.drawable.logo_bpost;
            case DHLNL:
                return AppResources.drawable.dhl_logo;
            case POSTNL:
                return AppResources.drawable.logo_postnl;
            default:
                return null;
        }
    }
}
