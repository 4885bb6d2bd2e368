/*
 * Flattens a comparison result into one ordered list of display rows. toPageItems is the public
 * entry point: it adds an optional header row, then an optional action-buttons row, then the table
 * rows. The private toPageItem overloads each convert one nested model type, and they call each
 * other down the tree (attribute to value to image). Missing or unusable parts are mostly dropped
 * or turned into null rather than raising errors. EMPTY_STRING fills table cells that have nothing
 * to show.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.feature.compare.feature.compare.data.datasource.remote.model.ActionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@SourceDebugExtension("SMAP\nMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Mapper.kt\ncom/horizon/android/feature/compare/feature/compare/presentation/model/MapperKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,134:1\n1559#2:135\n1590#2,4:136\n1549#2:140\n1620#2,3:141\n1855#2:144\n1549#2:145\n1620#2,3:146\n1856#2:149\n1549#2:150\n1620#2,3:151\n*S KotlinDebug\n*F\n+ 1 Mapper.kt\ncom/horizon/android/feature/compare/feature/compare/presentation/model/MapperKt\n*L\n31#1:135\n31#1:136,4\n66#1:140\n66#1:141,3\n84#1:144\n86#1:145\n86#1:146,3\n84#1:149\n97#1:150\n97#1:151,3\n*E\n")
public final class PageItemMapperKt {
    /**
     * Placeholder for a compare value with no bullets, text or image. It is a one-character dash,
     * not an empty string.
     */
    @NotNull
    private static final String EMPTY_STRING = "—";

    /**
     * The index is the button's position in its source list and is passed through unchanged. A
     * button without an action gets a null action item.
     */
    private static final ActionValuePageItem toPageItem(ActionButtonData actionButtonData, int index) {
        ActionModel action = actionButtonData.getAction();
        return new ActionValuePageItem(index, actionButtonData.getName(), actionButtonData.getLocation(), action != null ? toPageItem(action) : null);
    }

    /**
     * Returns null when the type is missing, for CALL without a phone number, for WEB without a
     * website, and for any other type. MESSAGE always yields a message action with the literal key
     * "adUrn" and the ad as returned, whether or not it is null.
     */
    private static final ActionItem toPageItem(ActionModel actionModel) {
        ActionType type = actionModel.getType();
        if (type == null) {
            return null;
        }
        // A CALL with an empty phone number falls through here. It is neither MESSAGE nor WEB, so
        // it ends at the "not WEB" return null.
        if (actionModel.getType() == ActionType.CALL) {
            String phoneNumber = actionModel.getPhoneNumber();
            if (phoneNumber != null && !phoneNumber.isEmpty()) {
                return new ActionItem.CallAction(actionModel.getPhoneNumber());
            }
        }
        if (actionModel.getType() == ActionType.MESSAGE) {
            return new ActionItem.MessageAction2("adUrn", actionModel.getAd());
        }
        if (actionModel.getType() != ActionType.WEB) {
            return null;
        }
        String website = actionModel.getWebsite();
        if (website == null || website.isEmpty()) {
            return null;
        }
        return new ActionItem.WebsiteAction(actionModel.getWebsite());
    }

    private static final HeaderValuePageItem toPageItem(CompareHeader compareHeader) {
        return new HeaderValuePageItem(compareHeader.getUrl(), compareHeader.getAdName(), compareHeader.getPrice());
    }

    /**
     * Produces exactly one value row per value, in list order. The title is passed through as is.
     */
    private static final TopAlignable toPageItem(CompareAttribute compareAttribute) {
        String title = compareAttribute.getTitle();
        List<CompareValue> values = compareAttribute.getValues();
        Iterable<CompareValue> valueIterable = (Iterable) values;
        Collection valueItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(valueIterable, 10));
        for (Object item : valueIterable) {
            CompareValue it = (CompareValue) item;
            valueItems.add(toPageItem(it));
        }
        return new AttributePageItem(title, (List) valueItems);
    }

    /**
     * Picks the row kind in priority order: non-empty bullets, then non-empty text (with an
     * optional image), then an image alone, then the dash placeholder. An image whose key and url
     * are both blank converts to null, so ImagePageItem can receive null here.
     */
    private static final PageItem toPageItem(CompareValue compareValue) {
        List bullets = compareValue.getBullets();
        PageItem pageItem;
        if (bullets == null || bullets.isEmpty()) {
            String text = compareValue.getText();
            if (text == null || text.isEmpty()) {
                ImageData image = compareValue.getImage();
                if (image != null) {
                    pageItem = new PageItem.ImagePageItem(toPageItem(compareValue.getImage()));
                } else {
                    pageItem = new PageItem.TextPageItem(EMPTY_STRING, null);
                }
                return pageItem;
            }
            String text2 = compareValue.getText();
            ImageData image2 = compareValue.getImage();
            return new PageItem.TextPageItem(text2, image2 != null ? toPageItem(image2) : null);
        }
        return new PageItem.BulletPointPageItem(compareValue.getBullets());
    }

    /**
     * Returns null only when both key and url are null or blank. Otherwise both are passed through
     * unchanged. For example, a key of " " and a url of "x" gives ItemImage(" ", "x").
     */
    private static final ItemImage toPageItem(ImageData imageData) {
        String key = imageData.getKey();
        if (key == null || eff.isBlank(key)) {
            String url = imageData.getUrl();
            if (url == null || eff.isBlank(url)) {
                return null;
            }
        }
        return new ItemImage(imageData.getKey(), imageData.getUrl());
    }

    /**
     * A null title becomes "" so the category item always has text. The image stays optional.
     */
    @NotNull
    public static final CategoryItem toPageItem(@NotNull CategoryData categoryData) {
        Intrinsics.checkNotNullParameter(categoryData, "<this>");
        String title = categoryData.getTitle();
        if (title == null) {
            title = "";
        }
        ImageData image = categoryData.getImage();
        return new CategoryItem(title, image != null ? toPageItem(image) : null);
    }

    /**
     * A null list returns null, so no action row is added. An empty list still yields an
     * ActionButtonsItem with no buttons, unlike headers, which are dropped when empty.
     */
    private static final ActionButtonsItem getActionsPageItem(List<ActionButtonData> list) {
        if (list == null) {
            return null;
        }
        Iterable buttonIterable = (Iterable) list;
        Collection buttonItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(buttonIterable, 10));
        int index = 0;
        for (Object item : buttonIterable) {
            int nextIndex = index + 1;
            // Stops with an exception if the running index has wrapped negative past
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ActionButtonData it = (ActionButtonData) item;
            buttonItems.add(toPageItem(it, index));
            index = nextIndex;
        }
        return new ActionButtonsItem((List) buttonItems);
    }

    private static final TopAlignable getHeaderItem(List<CompareHeader> list) {
        // Null or empty headers return null, which leaves the header row out of the page.
        if (list == null || list.isEmpty()) {
            return null;
        }
        Iterable headerIterable = (Iterable) list;
        Collection headerItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(headerIterable, 10));
        for (Object item : headerIterable) {
            CompareHeader it = (CompareHeader) item;
            headerItems.add(toPageItem(it));
        }
        return new HeaderPageItem((List) headerItems);
    }

    // Each category item is followed by the page items of its attributes.
    private static final List<TopAlignable> getTablePageItems(List<CompareItem> list) {
        Collection attributeItems;
        List result = new ArrayList();
        // Null or empty input gives the shared immutable empty list. Compare items whose category
        // is null contribute nothing. A category with null attributes still adds its own row.
        if (list == null || list.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        for (CompareItem compareItem : list) {
            CategoryData category = compareItem.getCategory();
            if (category != null) {
                List attributes = category.getAttributes();
                if (attributes != null) {
                    Iterable attributeIterable = (Iterable) attributes;
                    attributeItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(attributeIterable, 10));
                    for (Object item : attributeIterable) {
                        CompareAttribute it = (CompareAttribute) item;
                        attributeItems.add(toPageItem(it));
                    }
                } else {
                    attributeItems = CollectionsKt.emptyList();
                }
                // The category row must come before its attribute rows so each group reads
                // heading-first.
                result.add(toPageItem(category));
                Collection categoryItems = attributeItems;
                result.addAll(categoryItems);
            }
        }
        return result;
    }

    /**
     * Row order is header, then actions, then table rows, and any of the three may be absent. The
     * result is a fresh mutable list.
     */
    @NotNull
    public static final List<TopAlignable> toPageItems(@NotNull CompareResultModel compareResultModel) {
        // Throws if the receiver model is null.
        Intrinsics.checkNotNullParameter(compareResultModel, "<this>");
        List result = new ArrayList();
        TopAlignable headerItem = getHeaderItem(compareResultModel.getHeaders());
        if (headerItem != null) {
            result.add(headerItem);
        }
        ActionButtonsItem actionsPageItem = getActionsPageItem(compareResultModel.getActionButtons());
        if (actionsPageItem != null) {
            result.add(actionsPageItem);
        }
        result.addAll(getTablePageItems(compareResultModel.getItems()));
        return result;
    }
}
