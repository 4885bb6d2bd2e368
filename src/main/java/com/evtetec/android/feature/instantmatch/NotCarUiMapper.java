/*
 * Turns an ImDataModel into the widget states, prompts and listing fields of the instant-match
 * flow, overriding ImUiMapper for models where car details are never expected. Most view-state
 * getters return null until the model's network state is SUCCESS, and a null state means that
 * widget has nothing to show. The error message and price legal text are translated once in the
 * constructor and then only read. The first selected key of the model's supported attribute feeds
 * two places: its display value becomes a tag chip through getSelectedValue, and the key itself
 * joins the submitted attribute list in getSyiAttributes.
 */
package com.evtetec.android.feature.instantmatch;

import com.evtetec.android.core.datamodel.ProductInfo;
import com.evtetec.android.core.datamodel.resource.ResourceStatus;
import com.evtetec.android.core.datamodel.syi.SyiSelectedAttribute;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.instantmatch.tags.TagsInfoWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImCarDetailsWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImProductInfoWidget;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Resource;
import unnamed.ResourceIds;
import unnamed.SourceDebugInfo;
import com.evtetec.android.core.base.StringProvider;
import kotlin.text.StringsKt;

@SourceDebugInfo("SMAP\nImUiMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ImUiMapper.kt\ncom/horizon/android/feature/instantmatch/NotCarUiMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,604:1\n1549#2:605\n1620#2,3:606\n1#3:609\n*S KotlinDebug\n*F\n+ 1 ImUiMapper.kt\ncom/horizon/android/feature/instantmatch/NotCarUiMapper\n*L\n350#1:605\n350#1:606,3\n*E\n")
public final class NotCarUiMapper extends ImUiMapper {
    /**
     * Set to true in the constructor and never changed, so getShouldShowSimilarAds always returns
     * true.
     */
    private final boolean shouldShowSimilarAds;

    @NonNull
    private final String errorMessage;

    @NonNull
    private final String priceLegalText;

    public NotCarUiMapper(@NonNull StringProvider stringProvider, @NonNull CategoryCache categoryCache, boolean imExcludedCategoriesEnabled, @NonNull MpCategoryLogoDrawableProvider mpCategoryLogoDrawableProvider) {
        super(stringProvider, categoryCache, imExcludedCategoriesEnabled, mpCategoryLogoDrawableProvider);
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        Intrinsics.checkNotNullParameter(mpCategoryLogoDrawableProvider, "mpCategoryLogoDrawableProvider");
        this.shouldShowSimilarAds = true;
        // Both strings are resolved once here and returned as stored by getErrorMessage and
        // getPriceLegalText.
        this.errorMessage = stringProvider.getTranslatedString(ResourceIds.string.saleabilityErrorNotCar);
        this.priceLegalText = stringProvider.getTranslatedString(ResourceIds.string.saleabilityPriceInfo);
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    public boolean getShouldShowSimilarAds() {
        return this.shouldShowSimilarAds;
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    public boolean isEnoughToStoreDraft(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String tags = model.getTags();
        // A draft is worth storing only when the tags hold non-whitespace text, so null, "" and "
        // " all give false.
        return !(tags == null || StringsKt.isBlank(tags));
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    public boolean hasNoPrice(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model.getPriceRange() == null;
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    public boolean hasNoCarDetails(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Returns true for every model, so car details always count as absent here.
        return true;
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @Nullable
    public TagsInfoWidget.TagsViewState getTagsViewState(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Chips keep a fixed order: the selected attribute's display value first, then the raw
        // tags string. Either is skipped when null, so the list can be empty; for example, value
        // "Red" with tags "bike" gives ["Red", "bike"].
        List<String> arrayList = new ArrayList<>();
        String selectedValue = getSelectedValue(model);
        if (selectedValue != null) {
            arrayList.add(selectedValue);
        }
        String tags = model.getTags();
        if (tags != null) {
            arrayList.add(tags);
        }
        boolean showBarcode = false;
        boolean notLoading = true;
        Resource<?> networkState = model.getNetworkState();
        // A missing network state counts as not loading.
        boolean isLoading = (networkState != null ? networkState.getStatus() : null) == ResourceStatus.LOADING;
        boolean shouldShowTags = shouldShowTags(model);
        if (isLoading) {
            notLoading = false;
        }
        // The barcode option needs both category support and a state that is not loading, while
        // notLoading is simply the inverse of isLoading.
        if (model.getCategoryHasBarcodeSupport() && !isLoading) {
            showBarcode = true;
        }
        return new TagsInfoWidget.TagsViewState(arrayList, shouldShowTags, notLoading, showBarcode);
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @NonNull
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @NonNull
    public String getPriceLegalText() {
        return this.priceLegalText;
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @Nullable
    public ImCarDetailsWidget.CarDetailsViewState getCarViewState(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // With the excluded-categories flag off, no car widget is shown at all.
        if (!isImExcludedCategoriesEnabled()) {
            return null;
        }
        String title = null;
        String logoUrl = model.getCarDetails() != null ? model.getCarDetails().getLogoUrl() : null;
        if (model.getCarDetails() != null) {
            title = model.getCarDetails().getTitle();
        }
        // Null only when both logo URL and title are null or empty. One non-empty value is enough:
        // a logo with a null title still yields a state.
        if ((logoUrl == null || logoUrl.length() == 0) && (title == null || title.length() == 0)) {
            return null;
        }
        return new ImCarDetailsWidget.CarDetailsViewState(logoUrl, title, null);
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @Nullable
    public ImProductInfoWidget.ProductInfoViewState getProductInfoState(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        CharSequence title = model.getTitle();
        // Product info needs both a non-empty title and a SUCCESS network state; failing either
        // check hides the widget.
        if (title == null || title.length() == 0) {
            return null;
        }
        Resource<?> networkState = model.getNetworkState();
        if ((networkState != null ? networkState.getStatus() : null) != ResourceStatus.SUCCESS) {
            return null;
        }
        return new ImProductInfoWidget.ProductInfoViewState(model.getTitle(), ImUiMapperKt.toProductSummary(model));
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @Nullable
    public ImPriceWidget.PriceViewState getPriceViewState(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Resource<?> networkState = model.getNetworkState();
        // A price is shown only after a successful load and only when getPriceText yields text,
        // and the legal text is always attached to it.
        if ((networkState != null ? networkState.getStatus() : null) != ResourceStatus.SUCCESS) {
            return null;
        }
        String priceText = getPriceText(model);
        if (priceText == null) {
            return null;
        }
        return new ImPriceWidget.PriceViewState(priceText, null, getPriceLegalText());
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @Nullable
    public InstantMatchPrompt getErrorStateAction(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Every model gets the same retry prompt on error.
        return new InstantMatchPrompt.Retry(ResourceIds.string.timeoutRetry);
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @Nullable
    public InstantMatchPrompt getEmptyStateAction(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The empty state asks the user for tags and carries the model's attribute, tag content
        // and current tags. It uses the same string resource as the error prompt.
        return new InstantMatchPrompt.AskForTags(ResourceIds.string.timeoutRetry, new UserInputRequest.Tags(model.getAttribute(), model.getTagsContent(), model.getTags()));
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @NonNull
    public List<SyiSelectedAttribute> getSyiAttributes(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        List<String> selectedKeys;
        String firstSelectedKey = null;
        SyiSelectedAttribute selectedAttribute = null;
        SupportedAttribute attribute = model.getAttribute();
        // Only the first selected key is used, and any further keys are ignored.
        if (attribute != null && (selectedKeys = attribute.getSelectedKeys()) != null) {
            firstSelectedKey = (String) CollectionsKt.firstOrNull(selectedKeys);
        }
        // The chosen value of the supported attribute is sent as a single-select attribute
        if (firstSelectedKey != null) {
            // The attribute gets id 0 and type "SINGLE_SELECT", and its value is the selected key
            // itself, not the display value that getSelectedValue looks up.
            Long l = 0L;
            String key = model.getAttribute().getKey();
            String selectedValue = null;
            List<String> selectedKeys2 = model.getAttribute().getSelectedKeys();
            if (selectedKeys2 != null) {
                selectedValue = (String) CollectionsKt.firstOrNull(selectedKeys2);
            }
            selectedAttribute = new SyiSelectedAttribute(l, key, selectedValue, "SINGLE_SELECT");
        }

        List<ProductInfo.Attribute> attributes = model.getAttributes();
        Iterable<ProductInfo.Attribute> iterable = attributes == null ? CollectionsKt.<ProductInfo.Attribute>emptyList() : attributes;
        // One SyiSelectedAttribute per product attribute; the capacity is the collection size, or
        // 10 when the size is unknown.
        List<SyiSelectedAttribute> attr = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ProductInfo.Attribute attrib : iterable) {
            // valueKey is preferred and valueName is the fallback; if both are null the attribute
            // is still added, with a null value.
            String valueKey = attrib.getValueKey();
            if (valueKey == null) {
                valueKey = attrib.getValueName();
            }
            attr.add(new SyiSelectedAttribute(0L, attrib.getKey(), valueKey, attrib.getType()));
        }

        // The single-select attribute goes last, and filterNotNull drops it when nothing was
        // selected. For example, two product attributes with no selection give 2 entries; with a
        // selection they give 3, the selected one last.
        return CollectionsKt.filterNotNull(CollectionsKt.plus(attr, selectedAttribute));
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @Nullable
    public String getSyiAdTitle(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Falls back to tags only when the title is null; an empty title is kept as it is.
        String title = model.getTitle();
        if (title == null) {
            title = model.getTags();
        }
        return title;
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @Nullable
    public String getSyiAdDescription(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        return model.getDescription();
    }

    @Override // com.evtetec.android.feature.instantmatch.ImUiMapper
    @Nullable
    public String getPriceText(@NonNull ImDataModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        PriceRange priceRange = model.getPriceRange();
        // Rounding is left to PriceRange with 500 passed as the cut-off; with no range the result
        // is null.
        return priceRange != null ? priceRange.toRoundedFromCutOffString(500L) : null;
    }

    /**
     * Maps the first selected key to its display value by scanning the attribute's values for a
     * matching key. Returns null if the attribute, its keys or its values are missing, or if no
     * value matches.
     */
    private final String getSelectedValue(ImDataModel imDataModel) {
        String key;
        SupportedAttribute attribute = imDataModel.getAttribute();
        if (attribute == null) {
            return null;
        }
        List<String> selectedKeys = attribute.getSelectedKeys();
        if (selectedKeys == null || (key = (String) CollectionsKt.firstOrNull(selectedKeys)) == null) {
            return null;
        }
        List<SupportedAttributeValue> values = imDataModel.getAttribute().getValues();
        if (values == null) {
            return null;
        }
        for (Object item : values) {
            // The first matching value wins; areEqual is null-safe, so values with null keys
            // cannot throw here.
            if (Intrinsics.areEqual(((SupportedAttributeValue) item).getKey(), key)) {
                SupportedAttributeValue supportedAttributeValue = (SupportedAttributeValue) item;
                if (supportedAttributeValue != null) {
                    return supportedAttributeValue.getValue();
                }
                return null;
            }
        }
        return null;
    }
}
