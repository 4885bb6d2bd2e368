/*
 * Abstract mapper that turns Syi2Data into a view state of type T through the subclass's map. The
 * constructor reads six collaborators from the Syi2Di singleton, so Syi2Di must be populated
 * before any mapper is created, including the static GONE mapper. Subclasses reach these
 * collaborators through final getters that return the values captured at construction. The
 * category cache is the exception: it is read from Syi2Di again on each call, and subclasses may
 * override that getter.
 */
package com.evtetec.android.feature.textinput;

import com.evtetec.android.feature.syi.attributes.AttributesFormatter;
import com.evtetec.android.feature.syi.config.ModuleConfig;
import com.evtetec.android.feature.syi.di.Syi2Di;
import com.evtetec.android.feature.syi.validation.Validators;

import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import com.evtetec.android.core.utils.category.CategoryCache;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.ParameterCount;
import com.evtetec.android.core.designsystem.utils.ResourcesProvider;
import com.evtetec.android.core.base.StringProvider;

/**
 * Base for the SYI mappers. The providers are used by many mappers, so they are resolved centrally here.
 */
@ParameterCount(parameters = 0)
public abstract class SyiBaseMapper<T> {
    public static final int $stable = 8;
    @NonNull
    private final StringProvider stringProvider;
    @NonNull
    private final ResourcesProvider resourcesProvider;
    @NonNull
    private final Validators validators;
    @NonNull
    private final AttributesFormatter attributesFormatter;
    @Nullable
    private final MpCategoryLogoDrawableProvider categoryDrawableProvider;
    @NonNull
    private final ModuleConfig moduleConfig;

    /**
     * Each checkNotNull throws at construction when Syi2Di lacks that provider, so a missing
     * dependency surfaces here rather than later inside map.
     */
    public SyiBaseMapper() {
        Syi2Di di = Syi2Di.INSTANCE;
        StringProvider stringProvider = di.getStringProvider();
        Intrinsics.checkNotNull(stringProvider);
        this.stringProvider = stringProvider;
        ResourcesProvider resourcesProvider = di.getResourcesProvider();
        Intrinsics.checkNotNull(resourcesProvider);
        this.resourcesProvider = resourcesProvider;
        Validators validators = di.getValidators();
        Intrinsics.checkNotNull(validators);
        this.validators = validators;
        AttributesFormatter attributesFormatter = di.getAttributesFormatter();
        Intrinsics.checkNotNull(attributesFormatter);
        this.attributesFormatter = attributesFormatter;
        // This provider is not null-checked and may stay null, so callers of
        // getCategoryDrawableProvider must handle null.
        categoryDrawableProvider = di.getLogoDrawableProvider();
        ModuleConfig moduleConfig = di.getModuleConfig();
        Intrinsics.checkNotNull(moduleConfig);
        this.moduleConfig = moduleConfig;
    }

    @NonNull
    public final AttributesFormatter getAttributesFormatter() {
        return attributesFormatter;
    }

    @Nullable
    public final MpCategoryLogoDrawableProvider getCategoryDrawableProvider() {
        return categoryDrawableProvider;
    }

    /**
     * The shipping mappers read the category cache from Syi2Di; the price mappers hold their own.
     */
    @NonNull
    public CategoryCache getCategoryCache() {
        // Nothing is stored in a field, so each call reflects whatever Syi2Di holds at that
        // moment, and it throws if that is null.
        CategoryCache categoryCache = Syi2Di.INSTANCE.getCategoryCache();
        Intrinsics.checkNotNull(categoryCache);
        return categoryCache;
    }

    @NonNull
    public final ModuleConfig getModuleConfig() {
        return moduleConfig;
    }

    @NonNull
    public final ResourcesProvider getResourcesProvider() {
        return resourcesProvider;
    }

    @NonNull
    public final StringProvider getStringProvider() {
        return stringProvider;
    }

    @NonNull
    public final Validators getValidators() {
        return validators;
    }

    /**
     * Subclasses produce their result from the given data. BarcodeSupportMapper, for example,
     * returns the options-menu state.
     */
    public abstract T map(@NonNull Syi2Data data);
}
