/*
 * Turns an instant match data model for a car into view states and texts for the price, car
 * details and tags widgets, and into the attribute list used when the ad is created. Most methods
 * read the model's car details, which may be null, and then return null or an empty state. The car
 * details and price widgets are filled only once the model's network state reports success, while
 * the tags widget shows whatever licence plate and mileage are already known. Two texts are
 * translated once in the constructor and reused.
 */
package com.evtetec.android.feature.instantmatch;

import com.evtetec.android.core.datamodel.resource.ResourceStatus;
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.instantmatch.tags.TagsInfoWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImCarDetailsWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImProductInfoWidget;

import java.util.ArrayList;
import java.util.List;

import unnamed.CarAttributeController;
import kotlin.collections.CollectionsKt;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.utils.LicensePlateInputController;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Resource;
import unnamed.ResourceIds8;
import com.evtetec.android.core.base.StringProvider;
import kotlin.text.StringsKt;

public final class CarUiMapper extends ImUiMapper {

    @NonNull
    private final String errorMessage;
    @NonNull
    private final String priceLegalText;
    private final LicensePlateInputController lpController = LicensePlateInputController.createInstance(true);
    private boolean shouldShowSimilarAds;

    public CarUiMapper(@NonNull final StringProvider stringProvider, @NonNull final CategoryCache categoryCache, final boolean isDevelopment, @NonNull final MpCategoryLogoDrawableProvider mpCategoryLogoDrawableProvider) {
        super(stringProvider, categoryCache, isDevelopment, mpCategoryLogoDrawableProvider);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        Intrinsics.checkNotNullParameter(mpCategoryLogoDrawableProvider, "mpCategoryLogoDrawableProvider");
        // Both texts are looked up once here and then returned by getErrorMessage and
        // getPriceLegalText.
        errorMessage = stringProvider.getTranslatedString(ResourceIds8.StringIds.saleabilityErrorCar);
        priceLegalText = stringProvider.getTranslatedString(ResourceIds8.StringIds.saleabilityCarPriceSubtext);
    }

    @Override
    @NonNull
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    @Nullable
    public InstantMatchPrompt getEmptyStateAction(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The prompt asks for car info prefilled with the stored plate and mileage only; unlike
        // CarBehaviour's car info request, a detected plate is not used here.
        return new InstantMatchPrompt.AskForCarInfo(ResourceIds8.StringIds.saleabilityErrorTipCar, new UserInputRequest.CarInfo(model.getLicencePlate(), model.getMileage()));
    }

    @Override
    @Nullable
    public InstantMatchPrompt getErrorStateAction(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // An error leads to the same car info prompt as the empty state.
        return getEmptyStateAction(model);
    }

    @Override
    @NonNull
    public String getPriceLegalText() {
        return priceLegalText;
    }

    @Override
    @Nullable
    public String getPriceText(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        CarDetails carDetails = model.getCarDetails();
        // Missing car details pass null to the formatter.
        return ImUiMapperKt.toFormattedPriceOrNull(carDetails != null ? carDetails.getPrice() : null);
    }

    @Override
    @Nullable
    public String getSyiAdTitle(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        CarDetails carDetails = model.getCarDetails();
        return carDetails != null ? carDetails.getTitle() : null;
    }

    @Override
    @Nullable
    public String getSyiAdDescription(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return null;
    }

    @Override
    public boolean getShouldShowSimilarAds() {
        return shouldShowSimilarAds;
    }

    @Override
    @Nullable
    public ImProductInfoWidget.ProductInfoViewState getProductInfoState(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return null;
    }

    @Override
    public boolean isEnoughToStoreDraft(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String licencePlate = model.getLicencePlate();
        // A plate that is null, empty or only whitespace, such as "  ", is not enough to store a
        // draft.
        return !(licencePlate == null || StringsKt.isBlank(licencePlate));
    }

    @Override
    @Nullable
    public ImCarDetailsWidget.CarDetailsViewState getCarViewState(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Resource<ImNavigationEvent> networkState = model.getNetworkState();
        // A null network state counts as not successful, so details appear only after a successful
        // load status.
        if ((networkState != null ? networkState.getStatus() : null) != ResourceStatus.SUCCESS) {
            return null;
        }
        CarDetails carDetails = model.getCarDetails();
        if (carDetails == null) {
            return null;
        }
        return new ImCarDetailsWidget.CarDetailsViewState(carDetails.getLogoUrl(), carDetails.getTitle(), ImUiMapperKt.toText(carDetails));
    }

    @Override
    public boolean hasNoCarDetails(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        CarDetails carDetails = model.getCarDetails();
        // Car details count as missing when either the object or its title is null.
        return (carDetails != null ? carDetails.getTitle() : null) == null;
    }

    @Override
    public boolean hasNoPrice(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        CarDetails carDetails = model.getCarDetails();
        return (carDetails != null ? carDetails.getPrice() : null) == null;
    }

    @Override
    @Nullable
    public ImPriceWidget.PriceViewState getPriceViewState(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Resource<ImNavigationEvent> networkState = model.getNetworkState();
        // Nothing is shown unless loading succeeded and a title exists; a price alone is not
        // enough.
        if ((networkState != null ? networkState.getStatus() : null) != ResourceStatus.SUCCESS || hasNoCarDetails(model)) {
            return null;
        }

        String priceText = getPriceText(model);
        // A non-empty formatted price is shown with the legal subtext; a null or empty text
        // instead gives no price, plus the no-price title and subtext.
        return priceText != null && priceText.length() != 0 ?
                new ImPriceWidget.PriceViewState(priceText, null, getPriceLegalText())
                :
                new ImPriceWidget.PriceViewState(null, getStringProvider().getTranslatedString(ResourceIds8.StringIds.saleabilityCarNoPriceTitle), getStringProvider().getTranslatedString(ResourceIds8.StringIds.saleabilityCarNoPriceSubtext));
    }

    @Override
    @NonNull
    public List<SyiSelectedAttribute> getSyiAttributes(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        CarDetails carDetails = model.getCarDetails();
        List<Attribute> attributes = carDetails != null ? carDetails.getAttributes() : null;
        if (attributes == null) {
            attributes = CollectionsKt.emptyList();
        }
        // collectionSizeOrDefault sizes the list from the source size, or 10 when the source is
        // not a collection.
        List<SyiSelectedAttribute> attributeSyis = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributes, 10));
        for (Attribute attribute : attributes) {
            attributeSyis.add(toSyiAttribute(attribute));
        }
        CarDetails carDetails2 = model.getCarDetails();
        List<NumericAttribute> numericAttributes = carDetails2 != null ? carDetails2.getNumericAttributes() : null;
        if (numericAttributes == null) {
            numericAttributes = CollectionsKt.emptyList();
        }
        List<SyiSelectedAttribute> numericAttributeSyis = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numericAttributes, 10));
        for (NumericAttribute attribute : numericAttributes) {
            numericAttributeSyis.add(toSyiAttribute(attribute));
        }
        // The mileage entry is appended last in every case, even with null mileage; whether it
        // survives depends on hasValue below.
        SyiSelectedAttribute mileageSyi = toMileageSyiAttribute(model.getMileage());
        // Result order is plain attributes, then numeric attributes, then mileage; with 2
        // attributes, 1 numeric attribute and a mileage of 50000 that all carry values, four
        // entries come back in that order.
        List<SyiSelectedAttribute> allSyis = CollectionsKt.plus(CollectionsKt.plus(attributeSyis, numericAttributeSyis), mileageSyi);
        // Only attributes that carry a value are passed on
        List<SyiSelectedAttribute> selectedSyis = new ArrayList<>();
        for (SyiSelectedAttribute syi : allSyis) {
            if (syi.hasValue()) {
                selectedSyis.add(syi);
            }
        }
        return selectedSyis;
    }

    @Override
    @Nullable
    public TagsInfoWidget.TagsViewState getTagsViewState(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Tags are collected in display order: formatted plate first, then mileage with the
        // translated km hint; either is skipped when null.
        ArrayList arrayList = new ArrayList();
        String licencePlate = model.getLicencePlate();
        if (licencePlate != null) {
            String formatLicensePlate = lpController.formatLicensePlate(licencePlate);
            Intrinsics.checkNotNullExpressionValue(formatLicensePlate, "formatLicensePlate(...)");
            arrayList.add(formatLicensePlate);
        }
        Number mileage = model.getMileage();
        if (mileage != null) {
            // Mileage is converted with intValue before formatting, so 120000 becomes the
            // formatted number, a space and the km hint text.
            arrayList.add(CarAttributeController.formatMileage(mileage.intValue()) + " " + getStringProvider().getTranslatedString(ResourceIds8.StringIds.kmHint));
        }
        boolean shouldShowTags = shouldShowTags(model);
        Resource<ImNavigationEvent> networkState = model.getNetworkState();
        // The third flag is true unless the network state is LOADING, so a null state also counts
        // as not loading; the fourth flag is always false.
        return new TagsInfoWidget.TagsViewState(arrayList, shouldShowTags, (networkState != null ? networkState.getStatus() : null) != ResourceStatus.LOADING, false);
    }

    private final SyiSelectedAttribute toSyiAttribute(Attribute attribute) {
        // Every attribute built here gets id -1; plain attributes use their value key and type
        // SINGLE_SELECT.
        return new SyiSelectedAttribute(-1L, attribute.getKey(), attribute.getValueKey(), "SINGLE_SELECT");
    }

    private final SyiSelectedAttribute toSyiAttribute(NumericAttribute attribute) {
        // Numeric values become text through String.valueOf and are typed NUMERIC.
        return new SyiSelectedAttribute(-1L, attribute.getKey(), String.valueOf(attribute.getValue()), "NUMERIC");
    }

    private final SyiSelectedAttribute toMileageSyiAttribute(Integer value) {
        // The key is fixed to mileage; null mileage gives a null value rather than the text
        // "null".
        return new SyiSelectedAttribute(-1L, "mileage", value != null ? String.valueOf(value.intValue()) : null, "NUMERIC");
    }
}
