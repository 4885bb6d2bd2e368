/*
 * Registry that maps a widget view-state class to the mapper that renders it, built in three
 * flavours by the nested factory. forSyi fills the base table. forImSyi and forRyi start from that
 * table and then overwrite some entries; this works because HashMap.put replaces the earlier
 * mapper stored under the same class key. Dependencies come from the Syi2Di singleton and are
 * null-checked while the table is built, so they must be set before any factory method runs.
 * Lookup goes through get, which matches the exact class key and throws when it finds no mapper.
 */
package com.evtetec.android.feature.textinput;

import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.syi.attributes.AttributesUiMapper;
import com.evtetec.android.feature.syi.attributes.AttributesWidget;
import com.evtetec.android.feature.syi.bid.BidWidget;
import com.evtetec.android.feature.syi.bid.BidWidgetMapper;
import com.evtetec.android.feature.syi.booster.BoosterWidget;
import com.evtetec.android.feature.syi.booster.BoosterWidgetMapper;
import com.evtetec.android.feature.syi.bundles.BundlesWidget;
import com.evtetec.android.feature.syi.bundles.BundlesWidgetMapper;
import com.evtetec.android.feature.syi.category.CategoryWidget;
import com.evtetec.android.feature.syi.category.CategoryWidgetMapper;
import com.evtetec.android.feature.syi.description.MainDescriptionMapper;
import com.evtetec.android.feature.syi.description.MainDescriptionWidget;
import com.evtetec.android.feature.syi.di.Syi2Di;
import com.evtetec.android.feature.syi.features.FeaturesUiMapper;
import com.evtetec.android.feature.syi.features.FeaturesWidget;
import com.evtetec.android.feature.syi.microtip.MicrotipMapper;
import com.evtetec.android.feature.syi.microtip.MicrotipWidget;
import com.evtetec.android.feature.syi.pictures.PicturesWidgetMapper;
import com.evtetec.android.feature.syi.pictures.Syi2PicturesWidget;
import com.evtetec.android.feature.syi.price.CarPriceUiMapper;
import com.evtetec.android.feature.syi.price.PriceUiMapper;
import com.evtetec.android.feature.syi.price.PriceWidget;
import com.evtetec.android.feature.syi.price.RyiPriceUiMapper;
import com.evtetec.android.feature.syi.reserve.ReserveUiMapper;
import com.evtetec.android.feature.syi.reserve.ReserveWidget;
import com.evtetec.android.feature.syi.shipping.selection.ShippingCostWidget;
import com.evtetec.android.feature.syi.shipping.tabs.ShippingStateTabMapper;
import com.evtetec.android.feature.syi.shipping.tabs.ShippingTabViewState;
import com.evtetec.android.feature.syi.title.MainTitleMapper;
import com.evtetec.android.feature.syi.title.MainTitleWidget;
import com.evtetec.android.feature.syi.translations.DescriptionTranslationMapper;
import com.evtetec.android.feature.syi.translations.TitleTranslationMapper;
import com.evtetec.android.feature.syi.translations.TranslatedDescriptionWidget;
import com.evtetec.android.feature.syi.translations.TranslatedTitleWidget;
import com.evtetec.android.feature.syi.translations.TranslationsSwitchMapper;
import com.evtetec.android.feature.syi.translations.TranslationsSwitchWidget;
import com.evtetec.android.feature.syi.userinfo.UserInfoWidget;
import com.evtetec.android.feature.syi.userinfo.selection.EmailMessagesMapper;
import com.evtetec.android.feature.syi.userinfo.selection.MessagesWidget;
import com.evtetec.android.feature.syi.userinfo.selection.PhoneCallsMapper;
import com.evtetec.android.feature.syi.userinfo.selection.PhoneCallsWidget;
import com.evtetec.android.feature.syi.userinfo.selection.PhoneNumberSettingToolTipMapper;
import com.evtetec.android.feature.syi.userinfo.selection.PhoneNumberSettingToolTipWidget;
import com.evtetec.android.feature.syi.userinfo.selection.PostCodeMapper;
import com.evtetec.android.feature.syi.userinfo.selection.PostCodeWidget;
import com.evtetec.android.feature.syi.userinfo.selection.UserNameMapper;
import com.evtetec.android.feature.syi.userinfo.selection.UserNameWidget;
import com.evtetec.android.feature.syi.userinfo.selection.WebsiteCoWidget;
import com.evtetec.android.feature.syi.userinfo.selection.WebsiteMapper;
import com.evtetec.android.feature.syi.website.WebsiteViewStateMapper;
import com.evtetec.android.feature.syi.website.WebsiteWidget;
import com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget;

import java.util.HashMap;

import nl.brisabex.android.config.AppFeatureConfig;

import unnamed.BuyerProtectionSellerViewStateMapper;
import unnamed.BuyItNowUiModel;
import unnamed.BuyItNowUiModelMapper;
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModelMapper;
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionsWidgetViewState;
import unnamed.ParameterCount;
import unnamed.RyiBuyerProtectionSellerMapper;
import unnamed.SaveChangesButtonsMapper;
import unnamed.ShippingCostMapper;
import unnamed.ShippingWidgetViewState;
import com.evtetec.android.feature.syi.shipping.ShippingWidgetUiMapper;
import unnamed.SyiButtonsMapper;
import unnamed.SyiPackageOptionsWidgetViewStateMapper;
import unnamed.SyiSectionMapper;
import unnamed.SyiSectionViewState;
import unnamed.SyiUserDataProvider;
import unnamed.UnaryFunction2;
import unnamed.UploadProgressMapper;
import unnamed.UploadProgressWidget;
import unnamed.UserInfoMapper;

@ParameterCount(parameters = 0)
public final class Syi2UiMappers {

    /**
     * Maps each view-state class object to its mapper. Every factory call creates a new map, so
     * the flavours never share one. The field is public and mutable, which means later puts change
     * what get returns.
     */
    @NonNull
    public final HashMap<Object, SyiBaseMapper<?>> mappers;

    /**
     * Entry point for building registries, through forSyi, forImSyi or forRyi.
     */
    @NonNull
    public static final Factory Companion = new Factory(null);
    public static final int $stable = 8;

    /**
     * Holds the three builder methods. Each one returns a newly filled registry.
     */
    public static final class Factory {
        private Factory() {
        }

        /**
         * Marker-taking constructor that only delegates to the private one. It lets the Companion
         * field be created from outside the nested class.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Same table as forSyi, except that a CarPriceUiMapper handles price view states.
         */
        @NonNull
        public final Syi2UiMappers forImSyi() {
            Syi2UiMappers forSyi = forSyi();
            HashMap hashMap = forSyi.mappers;
            // A null category cache makes checkNotNull throw a NullPointerException, so the
            // registry is never built.
            CategoryCache categoryCache = Syi2Di.INSTANCE.getCategoryCache();
            Intrinsics.checkNotNull(categoryCache);
            hashMap.put(PriceWidget.ViewState.class, new CarPriceUiMapper(categoryCache));
            return forSyi;
        }

        @NonNull
        public final Syi2UiMappers forRyi() {
            // The full base table is built first, so forSyi's checks on the settings and the
            // feature config still apply here even though some of those mappers get replaced.
            Syi2UiMappers forSyi = forSyi();
            // For the category, website, bundles, features and co-website entries, the companion's
            // GONE mapper replaces the one forSyi registered.
            forSyi.mappers.put(CategoryWidget.ViewState.class, CategoryWidgetMapper.Companion.getGONE());
            // This reverses the base setup: forSyi registers ReserveUiMapper's GONE mapper, while
            // this flavour uses a real ReserveUiMapper.
            forSyi.mappers.put(ReserveWidget.ViewState.class, new ReserveUiMapper());
            forSyi.mappers.put(WebsiteWidget.ViewState.class, WebsiteViewStateMapper.Companion.getGONE());
            forSyi.mappers.put(BundlesWidget.ViewState.class, BundlesWidgetMapper.Companion.getGONE());
            forSyi.mappers.put(FeaturesWidget.ViewState.class, FeaturesUiMapper.Companion.getGONE());
            forSyi.mappers.put(WebsiteCoWidget.ViewState.class, WebsiteMapper.Companion.getGONE());
            // SaveChangesButtonsMapper takes the place of SyiButtonsMapper for the buttons panel.
            forSyi.mappers.put(ButtonsPanel.ViewState.class, new SaveChangesButtonsMapper());
            HashMap hashMap = forSyi.mappers;
            CategoryCache categoryCache = Syi2Di.INSTANCE.getCategoryCache();
            Intrinsics.checkNotNull(categoryCache);
            // The price entry switches to RyiPriceUiMapper, which reads from the same category
            // cache.
            hashMap.put(PriceWidget.ViewState.class, new RyiPriceUiMapper(categoryCache));
            // The options menu gets BarcodeSupportMapper's GONE mapper instead of the
            // settings-backed one built in forSyi.
            forSyi.mappers.put(Syi2Activity.OptionsMenuViewState.class, BarcodeSupportMapper.Companion.getGONE());
            forSyi.mappers.put(BoosterWidget.ViewState.class, BoosterWidgetMapper.Companion.getGONE());
            // RyiBuyerProtectionSellerMapper replaces the buyer protection mapper from the base
            // table.
            forSyi.mappers.put(BuyerProtectionSellerWidget.ViewState.class, new RyiBuyerProtectionSellerMapper());
            return forSyi;
        }

        @NonNull
        public final Syi2UiMappers forSyi() {
            Syi2UiMappers syi2UiMappers = new Syi2UiMappers(null);
            syi2UiMappers.mappers.put(Syi2PicturesWidget.ViewState.class, new PicturesWidgetMapper());
            HashMap hashMap = syi2UiMappers.mappers;
            Object companion = CategoryWidgetMapper.Companion;
            Syi2Di syi2Di = Syi2Di.INSTANCE;
            MpCategoryLogoDrawableProvider logoDrawableProvider = syi2Di.getLogoDrawableProvider();
            // The category cache is read and null-checked once for the category mapper and again
            // for the price mapper.
            CategoryCache categoryCache = syi2Di.getCategoryCache();
            Intrinsics.checkNotNull(categoryCache);
            hashMap.put(CategoryWidget.ViewState.class, new CategoryWidgetMapper(logoDrawableProvider, categoryCache));
            syi2UiMappers.mappers.put(TranslationsSwitchWidget.TranslationsSwitchKey.class, new TranslationsSwitchMapper());
            HashMap hashMap2 = syi2UiMappers.mappers;
            // The attribute filter predicate from Syi2Di is passed straight into
            // AttributesUiMapper. A null predicate throws before that mapper is registered.
            kotlin.jvm.functions.Function1<Syi2Form.Attribute, Boolean> attributesFilter = syi2Di.getAttributesFilter();
            Intrinsics.checkNotNull(attributesFilter);
            hashMap2.put(AttributesWidget.ViewState.class, new AttributesUiMapper(attributesFilter));
            syi2UiMappers.mappers.put(MainTitleWidget.ViewState.class, new MainTitleMapper());
            syi2UiMappers.mappers.put(TranslatedTitleWidget.TranslatedTitleKey.class, new TitleTranslationMapper());
            syi2UiMappers.mappers.put(MainDescriptionWidget.ViewState.class, new MainDescriptionMapper());
            syi2UiMappers.mappers.put(TranslatedDescriptionWidget.TranslatedDescriptionKey.class, new DescriptionTranslationMapper());
            syi2UiMappers.mappers.put(WebsiteWidget.ViewState.class, new WebsiteViewStateMapper());
            syi2UiMappers.mappers.put(MicrotipWidget.ViewState.class, new MicrotipMapper());
            HashMap hashMap3 = syi2UiMappers.mappers;
            CategoryCache categoryCache2 = syi2Di.getCategoryCache();
            Intrinsics.checkNotNull(categoryCache2);
            hashMap3.put(PriceWidget.ViewState.class, new PriceUiMapper(categoryCache2));
            syi2UiMappers.mappers.put(BidWidget.ViewState.class, new BidWidgetMapper());
            // The reserve widget uses ReserveUiMapper's GONE mapper in this base table, and only
            // forRyi swaps in a real ReserveUiMapper.
            syi2UiMappers.mappers.put(ReserveWidget.ViewState.class, ReserveUiMapper.Companion.getGONE());
            syi2UiMappers.mappers.put(ShippingWidgetViewState.class, new ShippingWidgetUiMapper());
            syi2UiMappers.mappers.put(BuyerProtectionSellerWidget.ViewState.class, new BuyerProtectionSellerViewStateMapper());
            syi2UiMappers.mappers.put(UserInfoWidget.UserInfoViewState.class, new UserInfoMapper());
            syi2UiMappers.mappers.put(UserNameWidget.ViewState.class, new UserNameMapper());
            syi2UiMappers.mappers.put(PostCodeWidget.PostCodeViewState.class, new PostCodeMapper());
            syi2UiMappers.mappers.put(MessagesWidget.MessagesViewState.class, new EmailMessagesMapper());
            syi2UiMappers.mappers.put(PhoneCallsWidget.PhoneCallsViewState.class, new PhoneCallsMapper());
            syi2UiMappers.mappers.put(WebsiteCoWidget.ViewState.class, new WebsiteMapper());
            syi2UiMappers.mappers.put(BundlesWidget.ViewState.class, new BundlesWidgetMapper());
            syi2UiMappers.mappers.put(FeaturesWidget.ViewState.class, new FeaturesUiMapper());
            syi2UiMappers.mappers.put(UploadProgressWidget.State.class, new UploadProgressMapper());
            syi2UiMappers.mappers.put(ButtonsPanel.ViewState.class, new SyiButtonsMapper());
            HashMap hashMap4 = syi2UiMappers.mappers;
            Object companion2 = BarcodeSupportMapper.Companion;
            // The same settings provider backs both the options-menu mapper and the phone-number
            // tooltip mapper.
            SyiUserDataProvider settings = syi2Di.getSettings();
            Intrinsics.checkNotNull(settings);
            hashMap4.put(Syi2Activity.OptionsMenuViewState.class, new BarcodeSupportMapper(settings));
            HashMap hashMap5 = syi2UiMappers.mappers;
            Object companion3 = BoosterWidgetMapper.Companion;
            // The feature config is needed only by BoosterWidgetMapper, but a null value still
            // stops the whole build.
            AppFeatureConfig monolithConfig = syi2Di.getMonolithConfig();
            Intrinsics.checkNotNull(monolithConfig);
            hashMap5.put(BoosterWidget.ViewState.class, new BoosterWidgetMapper(monolithConfig));
            HashMap hashMap6 = syi2UiMappers.mappers;
            SyiUserDataProvider settings2 = syi2Di.getSettings();
            Intrinsics.checkNotNull(settings2);
            hashMap6.put(PhoneNumberSettingToolTipWidget.ToolTipViewState.class, new PhoneNumberSettingToolTipMapper(settings2));
            // The section mapper and the shipping-related mappers that follow all take no
            // dependencies.
            syi2UiMappers.mappers.put(SyiSectionViewState.class, new SyiSectionMapper());
            syi2UiMappers.mappers.put(CarrierOptionsWidgetViewStateModel.class, new CarrierOptionsWidgetViewStateModelMapper());
            syi2UiMappers.mappers.put(PackageOptionsWidgetViewState.class, new SyiPackageOptionsWidgetViewStateMapper());
            syi2UiMappers.mappers.put(ShippingTabViewState.class, new ShippingStateTabMapper());
            syi2UiMappers.mappers.put(ShippingCostWidget.ViewState.class, new ShippingCostMapper());
            syi2UiMappers.mappers.put(BuyItNowUiModel.class, new BuyItNowUiModelMapper());
            return syi2UiMappers;
        }
    }

    /**
     * The map starts empty, and only the factory methods fill it.
     */
    private Syi2UiMappers() {
        this.mappers = new HashMap<>();
    }

    /**
     * Public marker-taking constructor. Used directly, it gives an empty registry in which get
     * throws for every key.
     */
    public Syi2UiMappers(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Looks up the mapper by the exact class object, so a subclass of a registered view state does
     * not match. The cast to SyiBaseMapper<R> is unchecked, so a wrong R only surfaces when the
     * mapper is used.
     */
    public final <R> SyiBaseMapper<R> get(@NonNull Class<?> key) {
        SyiBaseMapper<R> syiBaseMapper = (SyiBaseMapper<R>) this.mappers.get(key);
        if (syiBaseMapper != null) {
            return syiBaseMapper;
        }
        // The message names the class that was looked up, so a missing registration can be traced
        // to its view-state type.
        throw new IllegalStateException("UI mapper for " + key.getName() + " not found");
    }
}
