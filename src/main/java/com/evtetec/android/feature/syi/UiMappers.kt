/*
 * Maps each widget view-state class to the UI mapper that renders it, one table per flow. forSyi
 * builds the full SYI table. forRyi and forImSyi start from it and overwrite selected entries,
 * relying on HashMap assignment replacing the previous value for the same key. Callers then fetch
 * a mapper with get, keyed by the view-state type. Several mappers are built from Syi2Di fields
 * forced with !!, so those fields must be set before any factory runs, or construction throws
 * NullPointerException.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.core.designsystem.ButtonsPanel
import com.evtetec.android.feature.syi.attributes.AttributesUiMapper
import com.evtetec.android.feature.syi.attributes.AttributesWidget
import com.evtetec.android.feature.syi.bid.BidUiMapper
import com.evtetec.android.feature.syi.bid.BidWidget
import com.evtetec.android.feature.syi.booster.BoosterUiMapper
import com.evtetec.android.feature.syi.booster.BoosterWidget
import com.evtetec.android.feature.syi.bundles.BundlesUiMapper
import com.evtetec.android.feature.syi.bundles.BundlesWidget
import com.evtetec.android.feature.syi.buyerprotection.RyiBuyerProtectionUiMapper
import com.evtetec.android.feature.syi.buyerprotection.SyiBuyerProtectionUiMapper
import com.evtetec.android.feature.syi.category.CategoryUiMapper
import com.evtetec.android.feature.syi.category.CategoryWidget
import com.evtetec.android.feature.syi.description.MainDescriptionUiMapper
import com.evtetec.android.feature.syi.description.MainDescriptionWidget
import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.syi.features.FeaturesUiMapper
import com.evtetec.android.feature.syi.features.FeaturesWidget
import com.evtetec.android.feature.syi.microtip.MicrotipUiMapper
import com.evtetec.android.feature.syi.microtip.MicrotipWidget
import com.evtetec.android.feature.syi.pictures.PicturesUiMapper
import com.evtetec.android.feature.syi.pictures.Syi2PicturesWidget
import com.evtetec.android.feature.syi.place.RyiButtonsUiMapper
import com.evtetec.android.feature.syi.place.SyiButtonsUiMapper
import com.evtetec.android.feature.syi.price.ImPriceUiMapper
import com.evtetec.android.feature.syi.price.PriceUiMapper
import com.evtetec.android.feature.syi.price.PriceWidget
import com.evtetec.android.feature.syi.price.RyiPriceUiMapper
import com.evtetec.android.feature.syi.reserve.ReserveUiMapper
import com.evtetec.android.feature.syi.reserve.ReserveWidget
import com.evtetec.android.feature.syi.shipping.ShippingWidgetUiMapper
import com.evtetec.android.feature.syi.shipping.ShippingWidgetViewState
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModel
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModelMapper
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionsWidgetViewState
import com.evtetec.android.feature.syi.shipping.selection.packageoption.SyiPackageOptionsWidgetViewStateMapper
import com.evtetec.android.feature.syi.title.MainTitleUiMapper
import com.evtetec.android.feature.syi.title.MainTitleWidget
import com.evtetec.android.feature.syi.translations.TranslatedDescriptionUiMapper
import com.evtetec.android.feature.syi.translations.TranslatedDescriptionWidget
import com.evtetec.android.feature.syi.translations.TranslatedTitleUiMapper
import com.evtetec.android.feature.syi.translations.TranslatedTitleWidget
import com.evtetec.android.feature.syi.translations.TranslationsSwitchUiMapper
import com.evtetec.android.feature.syi.translations.TranslationsSwitchWidget
import nl.brisabex.android.features.sellerprofileedit.edit.UploadDialogFragment
import nl.brisabex.android.features.sellerprofileedit.edit.uimapper.UploadProgressUiMapper
import com.evtetec.android.feature.syi.userinfo.UserInfoWidget
import com.evtetec.android.feature.syi.userinfo.selection.MessagesUiMapper
import com.evtetec.android.feature.syi.userinfo.selection.MessagesWidget
import com.evtetec.android.feature.syi.userinfo.selection.PhoneCallsUiMapper
import com.evtetec.android.feature.syi.userinfo.selection.PhoneCallsWidget
import com.evtetec.android.feature.syi.userinfo.selection.PhoneNumberSettingToolTipWidget
import com.evtetec.android.feature.syi.userinfo.selection.PhoneNumberToolTipUiMapper
import com.evtetec.android.feature.syi.userinfo.selection.PostCodeUiMapper
import com.evtetec.android.feature.syi.userinfo.selection.PostCodeWidget
import com.evtetec.android.feature.syi.userinfo.selection.UserInfoUiMapper
import com.evtetec.android.feature.syi.userinfo.selection.UserNameUiMapper
import com.evtetec.android.feature.syi.userinfo.selection.UserNameWidget
import com.evtetec.android.feature.syi.userinfo.selection.WebsiteCoUiMapper
import com.evtetec.android.feature.syi.userinfo.selection.WebsiteCoWidget
import com.evtetec.android.feature.syi.website.WebsiteUiMapper
import com.evtetec.android.feature.syi.website.WebsiteWidget
import com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget
import java.util.HashMap

/**
 * The constructor is private, so a table can only come from the companion factories, which fill it
 * with a complete set of entries.
 */
class UiMappers private constructor() {
    /**
     * Keys are view-state Class objects and values are stored as BaseUiMapper<Any>. The map is
     * public because the public inline get is inlined at call sites and may only reach public
     * members.
     */
    val mappers = HashMap<Any, BaseUiMapper<Any>>()

    /**
     * Uses R::class.java as the key. A missing entry throws IllegalStateException naming the
     * class. The type argument is erased, so the cast checks only that the value is a
     * BaseUiMapper; registering each mapper under the matching key is what ties R to it.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified R> get(): BaseUiMapper<R> =
        mappers[R::class.java] as? BaseUiMapper<R> ?: throw IllegalStateException("UI mapper for ${R::class.java.name} not found")

    companion object {
        // Needs Syi2Di.categoryCache, moduleConfig, attributesFilter, settings and monolithConfig
        // to be non-null. logoDrawableProvider is passed without a null check.
        fun forSyi(): UiMappers {
            val mappers = UiMappers()
            mappers.mappers[Syi2PicturesWidget.ViewState::class.java] = PicturesUiMapper()
            // The category mapper and both price mappers share the same categoryCache instance
            // from Syi2Di.
            mappers.mappers[CategoryWidget.ViewState::class.java] =
                CategoryUiMapper(Syi2Di.logoDrawableProvider, Syi2Di.categoryCache!!, Syi2Di.moduleConfig!!)
            mappers.mappers[TranslationsSwitchWidget.ViewState::class.java] = TranslationsSwitchUiMapper()
            mappers.mappers[AttributesWidget.ViewState::class.java] = AttributesUiMapper(Syi2Di.attributesFilter!!)
            mappers.mappers[MainTitleWidget.ViewState::class.java] = MainTitleUiMapper()
            mappers.mappers[TranslatedTitleWidget.ViewState::class.java] = TranslatedTitleUiMapper()
            mappers.mappers[MainDescriptionWidget.ViewState::class.java] = MainDescriptionUiMapper()
            mappers.mappers[TranslatedDescriptionWidget.ViewState::class.java] = TranslatedDescriptionUiMapper()
            mappers.mappers[WebsiteWidget.ViewState::class.java] = WebsiteUiMapper()
            mappers.mappers[MicrotipWidget.ViewState::class.java] = MicrotipUiMapper()
            mappers.mappers[PriceWidget.ViewState::class.java] = PriceUiMapper(Syi2Di.categoryCache!!)
            mappers.mappers[BidWidget.ViewState::class.java] = BidUiMapper()
            // SYI registers the GONE instance for the reserve widget. forRyi replaces it with a
            // full ReserveUiMapper.
            mappers.mappers[ReserveWidget.ViewState::class.java] = ReserveUiMapper.GONE
            mappers.mappers[ShippingWidgetViewState::class.java] = ShippingWidgetUiMapper()
            mappers.mappers[BuyerProtectionSellerWidget.ViewState::class.java] = SyiBuyerProtectionUiMapper()
            mappers.mappers[UserInfoWidget.ViewState::class.java] = UserInfoUiMapper()
            mappers.mappers[UserNameWidget.ViewState::class.java] = UserNameUiMapper()
            mappers.mappers[PostCodeWidget.ViewState::class.java] = PostCodeUiMapper()
            mappers.mappers[MessagesWidget.ViewState::class.java] = MessagesUiMapper()
            mappers.mappers[PhoneCallsWidget.ViewState::class.java] = PhoneCallsUiMapper()
            mappers.mappers[WebsiteCoWidget.ViewState::class.java] = WebsiteCoUiMapper()
            mappers.mappers[BundlesWidget.ViewState::class.java] = BundlesUiMapper()
            mappers.mappers[FeaturesWidget.ViewState::class.java] = FeaturesUiMapper()
            // The upload-progress dialog uses a view state and mapper from the seller profile edit
            // feature, looked up through the same table.
            mappers.mappers[UploadDialogFragment.ViewState::class.java] = UploadProgressUiMapper()
            mappers.mappers[ButtonsPanel.ViewState::class.java] = SyiButtonsUiMapper()
            // The options menu mapper and the phone-number tooltip mapper both take
            // Syi2Di.settings, so they read the same settings object.
            mappers.mappers[Syi2Activity.OptionsMenuViewState::class.java] = OptionsMenuUiMapper(Syi2Di.settings!!)
            mappers.mappers[BoosterWidget.ViewState::class.java] = BoosterUiMapper(Syi2Di.monolithConfig!!)
            mappers.mappers[PhoneNumberSettingToolTipWidget.ViewState::class.java] = PhoneNumberToolTipUiMapper(Syi2Di.settings!!)

            // The shipping selection entries are keyed by standalone view-state classes rather
            // than nested ViewState types. A get call must name those exact classes.
            mappers.mappers[PackageOptionsWidgetViewState::class.java] = SyiPackageOptionsWidgetViewStateMapper()
            mappers.mappers[CarrierOptionsWidgetViewStateModel::class.java] = CarrierOptionsWidgetViewStateModelMapper()
            return mappers
        }

        // Builds the full SYI table first, so it has the same Syi2Di preconditions. It then
        // overwrites eleven entries: category, website, bundles, features, website contact,
        // options menu and booster get GONE instances. Reserve, buttons, price and buyer
        // protection get RYI-specific mappers.
        fun forRyi(): UiMappers {
            val mappers = forSyi()
            mappers.mappers[CategoryWidget.ViewState::class.java] = CategoryUiMapper.GONE
            mappers.mappers[ReserveWidget.ViewState::class.java] = ReserveUiMapper()
            mappers.mappers[WebsiteWidget.ViewState::class.java] = WebsiteUiMapper.GONE
            mappers.mappers[BundlesWidget.ViewState::class.java] = BundlesUiMapper.GONE
            mappers.mappers[FeaturesWidget.ViewState::class.java] = FeaturesUiMapper.GONE
            mappers.mappers[WebsiteCoWidget.ViewState::class.java] = WebsiteCoUiMapper.GONE
            mappers.mappers[ButtonsPanel.ViewState::class.java] = RyiButtonsUiMapper()
            // For example, get<PriceWidget.ViewState>() returns RyiPriceUiMapper here,
            // ImPriceUiMapper from forImSyi and PriceUiMapper from forSyi.
            mappers.mappers[PriceWidget.ViewState::class.java] = RyiPriceUiMapper(Syi2Di.categoryCache!!)
            mappers.mappers[Syi2Activity.OptionsMenuViewState::class.java] = OptionsMenuUiMapper.GONE
            mappers.mappers[BoosterWidget.ViewState::class.java] = BoosterUiMapper.GONE
            mappers.mappers[BuyerProtectionSellerWidget.ViewState::class.java] = RyiBuyerProtectionUiMapper()
            return mappers
        }

        // Identical to the SYI table except for the price entry. All other widgets, including the
        // options menu and booster, keep their SYI mappers.
        fun forImSyi(): UiMappers {
            val mappers = forSyi()
            mappers.mappers[PriceWidget.ViewState::class.java] = ImPriceUiMapper(Syi2Di.categoryCache!!)
            return mappers
        }
    }
}
