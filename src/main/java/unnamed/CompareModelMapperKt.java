/*
 * Converts a compare response object tree into UI-side model objects through a family of
 * overloaded static toModel functions, chosen by the argument's static type. The response mapper
 * fans out into headers, action buttons and items. Each item maps its category, each category maps
 * its image and attributes, and each attribute maps its values, which may map an image again. A
 * null child list usually stays null in the model, but attribute titles and attribute value lists
 * become an empty string and an empty list instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareAttribute;
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareCategory;
import com.evtetec.android.feature.compare.feature.compare.data.model.CompareImage;
import org.jetbrains.annotations.NotNull;

/**
 * Holds only stateless static functions, so the mappers share no state and can be called in any
 * order.
 */
@eze({"SMAP\nMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Mapper.kt\ncom/horizon/android/feature/compare/feature/compare/data/model/MapperKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,86:1\n1549#2:87\n1620#2,3:88\n1549#2:91\n1620#2,3:92\n1549#2:95\n1620#2,3:96\n1549#2:99\n1620#2,3:100\n1549#2:103\n1620#2,3:104\n*S KotlinDebug\n*F\n+ 1 Mapper.kt\ncom/horizon/android/feature/compare/feature/compare/data/model/MapperKt\n*L\n15#1:87\n15#1:88,3\n16#1:91\n16#1:92,3\n17#1:95\n17#1:96,3\n31#1:99\n31#1:100,3\n38#1:103\n38#1:104,3\n*E\n"})
public final class CompareModelMapperKt {
    // Each of the three top-level lists is mapped on its own, keeping element order. A null list
    // gives a null field in CompareResultModel and an empty list gives an empty one. Example: two
    // headers, null actionButtons and zero items give a result with two headers, null buttons and
    // an empty item list.
    @NotNull
    public static final CompareResultModel toModel(@NotNull CompareResponseDto compareResponseDto) {
        ArrayList headerModels;
        ArrayList actionModels;
        ArrayList itemModels;
        ke7.checkNotNullParameter(compareResponseDto, "<this>");
        List<CompareHeaderDto> header = compareResponseDto.getHeader();
        if (header != null) {
            List<CompareHeaderDto> list = header;
            // The list is pre-sized with collectionSizeOrDefault, with 10 as its fallback
            // argument; this only sets ArrayList capacity, so it affects memory use but not the
            // result.
            headerModels = new ArrayList(il2.collectionSizeOrDefault(list, 10));
            Iterator<CompareHeaderDto> it = list.iterator();
            while (it.hasNext()) {
                headerModels.add(toModel((CompareHeaderDto) it.next()));
            }
        } else {
            headerModels = null;
        }
        // Each button is built by the CompareActionDto overload, which converts its nested action
        // only when one is present.
        List<CompareActionDto> actionButtons = compareResponseDto.getActionButtons();
        if (actionButtons != null) {
            List<CompareActionDto> list2 = actionButtons;
            ArrayList buttons = new ArrayList(il2.collectionSizeOrDefault(list2, 10));
            Iterator<CompareActionDto> it2 = list2.iterator();
            while (it2.hasNext()) {
                buttons.add(toModel((CompareActionDto) it2.next()));
            }
            actionModels = buttons;
        } else {
            actionModels = null;
        }
        List<CompareItemDto> items = compareResponseDto.getItems();
        if (items != null) {
            List<CompareItemDto> list3 = items;
            ArrayList compareItems = new ArrayList(il2.collectionSizeOrDefault(list3, 10));
            Iterator<CompareItemDto> it3 = list3.iterator();
            while (it3.hasNext()) {
                compareItems.add(toModel((CompareItemDto) it3.next()));
            }
            itemModels = compareItems;
        } else {
            itemModels = null;
        }
        return new CompareResultModel(headerModels, actionModels, itemModels);
    }

    // An item carries only its category, so a missing category gives an item whose category is
    // null.
    @NotNull
    public static final CompareItem toModel(@NotNull CompareItemDto compareItemDto) {
        CompareCategory model;
        ke7.checkNotNullParameter(compareItemDto, "<this>");
        CompareCategoryDto category = compareItemDto.getCategory();
        return new CompareItem((category == null || (model = toModel(category)) == null) ? null : model);
    }

    // The title passes through unchanged and may be null, unlike attribute titles. A null image or
    // attribute list gives null in the model. An image with neither key nor url also gives null,
    // through the image mapper.
    @NotNull
    public static final CompareCategory toModel(@NotNull CompareCategoryDto compareCategoryDto) {
        ke7.checkNotNullParameter(compareCategoryDto, "<this>");
        String title = compareCategoryDto.getTitle();
        CompareImageDto image = compareCategoryDto.getImage();
        CompareImage model = image != null ? toModel(image) : null;
        List<CompareAttributeDto> attributes = compareCategoryDto.getAttributes();
        ArrayList attributeModels = null;
        if (attributes != null) {
            List<CompareAttributeDto> list = attributes;
            ArrayList mapped = new ArrayList(il2.collectionSizeOrDefault(list, 10));
            Iterator<CompareAttributeDto> it = list.iterator();
            while (it.hasNext()) {
                mapped.add(toModel((CompareAttributeDto) it.next()));
            }
            attributeModels = mapped;
        }
        return new CompareCategory(title, model, attributeModels);
    }

    // Missing data is normalised here: a null title becomes an empty string and a null values list
    // becomes an empty list, so the CompareAttribute constructor never receives null for either of
    // them.
    @NotNull
    public static final CompareAttribute toModel(@NotNull CompareAttributeDto compareAttributeDto) {
        ke7.checkNotNullParameter(compareAttributeDto, "<this>");
        String title = compareAttributeDto.getTitle();
        if (title == null) {
            title = "";
        }
        List<CompareAttributeValueDto> values = compareAttributeDto.getValues();
        List valueModels;
        if (values != null) {
            List<CompareAttributeValueDto> list = values;
            ArrayList mapped = new ArrayList(il2.collectionSizeOrDefault(list, 10));
            Iterator<CompareAttributeValueDto> it = list.iterator();
            while (it.hasNext()) {
                mapped.add(toModel((CompareAttributeValueDto) it.next()));
            }
            valueModels = mapped;
        } else {
            valueModels = il2.emptyList();
        }
        return new CompareAttribute(title, valueModels);
    }

    // Value and bullets are copied as they are; only the image is mapped, and it ends up null when
    // absent or when it has no usable key or url.
    @NotNull
    public static final CompareValue toModel(@NotNull CompareAttributeValueDto compareAttributeValueDto) {
        CompareImage model;
        ke7.checkNotNullParameter(compareAttributeValueDto, "<this>");
        CompareImageDto image = compareAttributeValueDto.getImage();
        return new CompareValue(compareAttributeValueDto.getValue(), compareAttributeValueDto.getBullets(), (image == null || (model = toModel(image)) == null) ? null : model);
    }

    // Returns null only when the key and the url are both null or blank. If either one is present,
    // both are copied unchanged. Example: a null key with a url gives CompareImage(null, url), a
    // blank key with a non-blank url keeps the blank key, and a blank key with a blank url gives
    // null.
    @usa
    public static final CompareImage toModel(@NotNull CompareImageDto compareImageDto) {
        ke7.checkNotNullParameter(compareImageDto, "<this>");
        String key = compareImageDto.getKey();
        if (key == null || eff.isBlank(key)) {
            String url = compareImageDto.getUrl();
            if (url == null || eff.isBlank(url)) {
                return null;
            }
        }
        return new CompareImage(compareImageDto.getKey(), compareImageDto.getUrl());
    }

    // All three header fields are copied as the DTO returns them; the image does not go through
    // the image mapper, so it is never dropped for being blank.
    @NotNull
    public static final CompareHeader toModel(@NotNull CompareHeaderDto compareHeaderDto) {
        ke7.checkNotNullParameter(compareHeaderDto, "<this>");
        return new CompareHeader(compareHeaderDto.getImage(), compareHeaderDto.getAdName(), compareHeaderDto.getPrice());
    }

    @NotNull
    public static final CompareActionButton toModel(@NotNull CompareActionDto compareActionDto) {
        ke7.checkNotNullParameter(compareActionDto, "<this>");
        String name = compareActionDto.getName();
        String location = compareActionDto.getLocation();
        CompareAction action = compareActionDto.getAction();
        return new CompareActionButton(name, location, action != null ? toModel(action) : null);
    }

    // Copies the five action fields into ActionModel in constructor order; its only caller has
    // already filtered out a null action.
    private static final ActionModel toModel(CompareAction compareAction) {
        return new ActionModel(compareAction.getAdUrn(), compareAction.getAdInfo(), compareAction.getType(), compareAction.getPhoneNumber(), compareAction.getWebsite());
    }
}
