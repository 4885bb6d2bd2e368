/*
 * View model for the SYI entry screen that can be pre-seeded from an optional ImDataModel. When
 * that data carries a category id, the constructor stores price suggestions built from its similar
 * ads in the repo, after the base class has received the repo. The companion's factory method
 * wraps the ImDataModel in a ViewModelProvider.Factory. The factory's create method then reads
 * thirteen collaborators from Syi2Di, null-checks each one, and builds the view model. Syi2Di must
 * therefore be populated before the ViewModelProvider first asks the factory for an instance.
 */
package com.evtetec.android.feature.textinput;

import androidx.lifecycle.ViewModelProvider;

import com.evtetec.android.core.base.settings.BuyerProtectionSettings;
import com.evtetec.android.core.utils.category.CategoryCache;
import nl.brisabex.android.features.placing.syi.im.ImDataModel;
import com.evtetec.android.feature.syi.config.ModuleConfig;
import com.evtetec.android.feature.syi.di.Syi2Di;
import com.evtetec.android.feature.syi.ga.SyiTracker;
import com.evtetec.android.feature.syi.validation.Validators;

import unnamed.ApiService2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.evtetec.android.feature.syi.ryi.HtmlCleaner;
import androidx.annotation.VisibleForTesting;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.feature.syi.cache.LastSyiCache;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParameterCount;
import unnamed.PatternDetector;
import unnamed.SimilarAdsMapperKt;
import com.evtetec.android.core.base.StringProvider;
import unnamed.SyiUserDataProvider;
import androidx.lifecycle.ViewModel;

@ApiService2
@ParameterCount(parameters = 1)
@VisibleForTesting(otherwise = 2)
public class SyiEntryViewModel extends Syi2ViewModel {
    @NonNull
    public static final Companion Companion;
    public static final int $stable = 0;

    static {
        Companion = new Companion(null);
    }

    /**
     * Only imData may be null. Every other argument is passed straight to the base class.
     */
    public SyiEntryViewModel(@Nullable ImDataModel imData,
                             @NonNull Syi2Model model, @NonNull Syi2Repo repo,
                             @NonNull Validators validators, @NonNull PatternDetector websiteDetector,
                             @NonNull StringProvider stringProvider, @NonNull SyiUserDataProvider settings,
                             @NonNull BuyerProtectionSettings buyerProtectionSettings,
                             @NonNull SyiTracker gaTracker,
                             @NonNull Syi2UiMappers uiMappers, @NonNull HtmlCleaner htmlCleaner,
                             @NonNull CategoryCache categoryCache, @NonNull LastSyiCache lastSyiCache,
                             @NonNull ModuleConfig moduleConfig) {
        super(model, repo, validators, websiteDetector, stringProvider, settings, buyerProtectionSettings,
                gaTracker, uiMappers, htmlCleaner, categoryCache, lastSyiCache, moduleConfig);
        // Seeding happens only when both imData and its category id are non-null; otherwise the
        // repo is left untouched. The id is narrowed with intValue, so a Long 1234 is passed as
        // int 1234, and the first argument to putPriceSuggestions is always null.
        if (imData != null) {
            Number categoryId = imData.getCategoryId();
            if (categoryId != null) {
                repo.putPriceSuggestions(null, categoryId.intValue(), SimilarAdsMapperKt.toSimilarAds(imData));
            }
        }
    }

    public static final class Companion {

        /**
         * The static initializer calls this with null; the marker is ignored and construction
         * delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Each call returns a new factory that holds the given imData, which may be null.
         */
        @NonNull
        public final ViewModelProvider.Factory factory$syi_twhRelease(@Nullable ImDataModel imData) {
            return new SyiViewModelFactory(imData);
        }

        /**
         * The factory keeps imData until create is called and passes it to the view model's
         * constructor at that point.
         */
        public static final class SyiViewModelFactory implements ViewModelProvider.Factory {
            final ImDataModel imData;

            public SyiViewModelFactory(ImDataModel imData) {
                super();
                this.imData = imData;
            }

            @Override
            @NonNull
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                ImDataModel imData = this.imData;
                // Dependencies are fetched at create time rather than when the factory is built,
                // so they reflect Syi2Di's state when the view model is first requested. Any null
                // among them makes checkNotNull throw before construction.
                Syi2Di di = Syi2Di.INSTANCE;
                Syi2Model syiModel = di.getSyiModel();
                Intrinsics.checkNotNull(syiModel);
                Syi2Repo syiRepo = di.getSyiRepo();
                Intrinsics.checkNotNull(syiRepo);
                Validators validators = di.getValidators();
                Intrinsics.checkNotNull(validators);
                PatternDetector websiteDetector = di.getWebsiteDetector();
                Intrinsics.checkNotNull(websiteDetector);
                StringProvider stringProvider = di.getStringProvider();
                Intrinsics.checkNotNull(stringProvider);
                SyiUserDataProvider settings = di.getSettings();
                Intrinsics.checkNotNull(settings);
                BuyerProtectionSettings buyerProtectionSettings = di.getBuyerProtectionSettings();
                Intrinsics.checkNotNull(buyerProtectionSettings);
                SyiTracker gaTracker = di.getGaTracker();
                Intrinsics.checkNotNull(gaTracker);
                Syi2UiMappers uiMappers = di.getUiMappers();
                Intrinsics.checkNotNull(uiMappers);
                HtmlCleaner htmlCleaner = di.getHtmlCleaner();
                Intrinsics.checkNotNull(htmlCleaner);
                CategoryCache categoryCache = di.getCategoryCache();
                Intrinsics.checkNotNull(categoryCache);
                LastSyiCache lastSyiCache = di.getLastSyiCache();
                Intrinsics.checkNotNull(lastSyiCache);
                ModuleConfig moduleConfig = di.getModuleConfig();
                Intrinsics.checkNotNull(moduleConfig);
                return (T) new SyiEntryViewModel(imData, syiModel, syiRepo,
                        validators, websiteDetector,
                        stringProvider, settings,
                        buyerProtectionSettings, gaTracker, uiMappers,
                        htmlCleaner, categoryCache, lastSyiCache,
                        moduleConfig);
            }
        }
    }
}
