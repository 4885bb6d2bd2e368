/*
 * Builds the Correct view state for a shipping label. The label's text fields are copied straight
 * through, and the barcode state is passed in ready-made. The title, logo and both links are
 * chosen from the carrier theme parsed from the label's theme string. Themes that are not listed
 * fall back to a generic header with no logo and no links.
 */
package com.evtetec.android.feature.shipping.label

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.SystemMessageTheme
import com.evtetec.android.core.navigation.feature.shipping.ShippingLabel
import com.evtetec.android.core.ui.view.BarcodeWidget
import com.evtetec.android.feature.shipping.R
import com.evtetec.android.core.appresources.R as AppResourcesR

/**
 * Maps [ShippingLabel] to [ViewState].
 */
class ShippingLabelUiMapper(private val stringProvider: StringProvider) {

    operator fun invoke(shippingLabel: ShippingLabel, barcodeViewState: BarcodeWidget.ViewState): ViewState {
        // The helpers below accept a nullable theme, and any theme they do not list, null
        // included, goes to their else branch.
        val theme = SystemMessageTheme.fromString(shippingLabel.theme)
        return ViewState.Correct(
            title = getTitleForTheme(theme),
            company = shippingLabel.company,
            recipientName = shippingLabel.name,
            recipientAddress = shippingLabel.address,
            packageSize = shippingLabel.packageType,
            barcodeViewState = barcodeViewState,
            footer = shippingLabel.footerText,
            logo = getLogoResForTheme(theme),
            shippingExplanationLink = getExplanationLinkForTheme(theme),
            servicePointsLink = getServicePointLinkForTheme(theme),
        )
    }

    /**
     * Only three themes map to a logo drawable; any other theme yields null, meaning no carrier
     * logo.
     */
    private fun getLogoResForTheme(theme: SystemMessageTheme?): Int? {
        return when (theme) {
            SystemMessageTheme.BPOST -> AppResourcesR.drawable.logo_bpost
            SystemMessageTheme.POSTNL -> AppResourcesR.drawable.logo_postnl
            SystemMessageTheme.DHLNL -> AppResourcesR.drawable.dhl_logo
            else -> null
        }
    }

    /**
     * Links are resolved through the string provider as translated strings; themes without a
     * mapping get null rather than an empty link.
     */
    private fun getExplanationLinkForTheme(theme: SystemMessageTheme?): String? {
        return when (theme) {
            SystemMessageTheme.BPOST -> stringProvider.getTranslatedString(R.string.shippingWithBpostExplanation)
            SystemMessageTheme.POSTNL -> stringProvider.getTranslatedString(R.string.shippingWithPostNlExplanation)
            SystemMessageTheme.DHLNL -> stringProvider.getTranslatedString(R.string.shippingWithDhlNlExplanation)
            else -> null
        }
    }

    /**
     * Mirrors the explanation-link mapping, using the service-point strings for the same three
     * themes.
     */
    private fun getServicePointLinkForTheme(theme: SystemMessageTheme?): String? {
        return when (theme) {
            SystemMessageTheme.BPOST -> stringProvider.getTranslatedString(R.string.servicePointsBpost)
            SystemMessageTheme.POSTNL -> stringProvider.getTranslatedString(R.string.servicePointsPostNl)
            SystemMessageTheme.DHLNL -> stringProvider.getTranslatedString(R.string.servicePointsDhlNl)
            else -> null
        }
    }

    /**
     * Only two themes fill the shared details title with their translated carrier name. The third
     * theme that has a logo, like any unknown theme, gets the generic header string.
     */
    private fun getTitleForTheme(theme: SystemMessageTheme?): String {
        return when (theme) {
            SystemMessageTheme.POSTNL -> stringProvider.getTranslatedString(
                AppResourcesR.string.shippingDetailsTitle,
                stringProvider.getTranslatedString(AppResourcesR.string.shippingLabelDetailsCarrierNamePostNl),
            )
            SystemMessageTheme.DHLNL -> stringProvider.getTranslatedString(
                AppResourcesR.string.shippingDetailsTitle,
                stringProvider.getTranslatedString(AppResourcesR.string.shippingLabelDetailsCarrierNameDhl),
            )
            else -> stringProvider.getTranslatedString(AppResourcesR.string.shippingLabelDetailsHeader)
        }
    }
}
