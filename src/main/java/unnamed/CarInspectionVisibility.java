/*
 * Decides whether the car inspection banner or sheet is shown for an ad, and records when the
 * banner is dismissed. Both checks first push the ad's top-level category into the shared
 * CategorySelectionHelper and then ask it whether cars is selected. So each call changes that
 * helper's selection as a side effect. The banner check also consults the per-item banner store,
 * which the dismiss method writes to by item id.
 */
package unnamed;

import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper;

import nl.brisabex.android.chat.MessageFeatureFlags;
import nl.brisabex.android.datamodel.newapi.Ad;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

@k6f(parameters = 0)
public final class CarInspectionVisibility {
    public static final int $stable = 8;

    @NonNull
    private final CarInspectionBannerStore carInspectionServiceBannerSetting;

    @NonNull
    private final MessageFeatureFlags moduleConfig;

    @NonNull
    private final CategorySelectionHelper categorySelectionHelper;

    public CarInspectionVisibility(
            @NonNull CarInspectionBannerStore carInspectionServiceBannerSetting,
            @NonNull MessageFeatureFlags moduleConfig,
            @NonNull CategorySelectionHelper categorySelectionHelper
    ) {
        Intrinsics.checkNotNullParameter(carInspectionServiceBannerSetting, "carInspectionServiceBannerSetting");
        Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
        Intrinsics.checkNotNullParameter(categorySelectionHelper, "categorySelectionHelper");
        this.carInspectionServiceBannerSetting = carInspectionServiceBannerSetting;
        this.moduleConfig = moduleConfig;
        this.categorySelectionHelper = categorySelectionHelper;
    }

    /**
     * Records the dismissal by the ad's item id. A null itemId fails the Kotlin null check with an
     * exception.
     */
    public final void dismissCarInspectionBanner(@NonNull Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        CarInspectionBannerStore carInspectionBannerStore = carInspectionServiceBannerSetting;
        String itemId = ad.itemId;
        Intrinsics.checkNotNullExpressionValue(itemId, "itemId");
        carInspectionBannerStore.dismissCarInspectionBanner(itemId);
    }

    /**
     * Returns true only when the banner feature flag is on, the service is available, the ad is in
     * the cars category, and the store still allows the banner for this item.
     */
    public final boolean shouldShowCarInspectionBanner(boolean isCarInspectionServiceAvailable, @NonNull Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        CategorySelectionHelper categorySelectionHelper = this.categorySelectionHelper;
        Number intValue = ad.l1CategoryId;
        Intrinsics.checkNotNullExpressionValue(intValue, "l1CategoryId");
        // The selection must be updated before isCarsCategorySelected is read below, or the check
        // would use whatever category was selected last.
        categorySelectionHelper.updateSelection(intValue.intValue());
        // Short-circuits, so the banner store is consulted only when all three earlier conditions
        // hold.
        if (!moduleConfig.isCarInspectionBannerServiceEnabled() || !isCarInspectionServiceAvailable || !categorySelectionHelper.isCarsCategorySelected()) {
            return false;
        }
        CarInspectionBannerStore carInspectionBannerStore = carInspectionServiceBannerSetting;
        String itemId = ad.itemId;
        Intrinsics.checkNotNullExpressionValue(itemId, "itemId");
        return carInspectionBannerStore.shouldShowCarInspectionBanner(itemId);
    }

    /**
     * Same category update as the banner check, but gated by the sheet flag. No per-item store is
     * consulted, so a dismissed banner does not hide the sheet.
     */
    public final boolean shouldShowCarInspectionSheet(boolean isCarInspectionServiceAvailable, @NonNull Ad ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        CategorySelectionHelper categorySelectionHelper = this.categorySelectionHelper;
        Number intValue = ad.l1CategoryId;
        Intrinsics.checkNotNullExpressionValue(intValue, "l1CategoryId");
        categorySelectionHelper.updateSelection(intValue.intValue());
        return moduleConfig.isCarInspectionSheetServiceEnabled() && isCarInspectionServiceAvailable && categorySelectionHelper.isCarsCategorySelected();
    }
}
