/*
 * Turns a barcode scan and the product info API response into what the scanner view model acts on:
 * a supported-format check, a dialog layout choice and a command. Responses are mapped to
 * ProductInfo with every missing text replaced by an empty string. An empty title selects the "not
 * found" or empty paths, and a null response is treated the same as one with no title.
 */
package com.evtetec.android.feature.syi.barcode;

import com.evtetec.android.core.datamodel.ProductInfo;
import com.evtetec.android.feature.textinput.Resources2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nBarcodeScannerViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BarcodeScannerViewModel.kt\ncom/horizon/android/feature/syi/barcode/BarcodeScannerViewModelKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,177:1\n1549#2:178\n1620#2,3:179\n*S KotlinDebug\n*F\n+ 1 BarcodeScannerViewModel.kt\ncom/horizon/android/feature/syi/barcode/BarcodeScannerViewModelKt\n*L\n130#1:178\n130#1:179,3\n*E\n")
public final class BarcodeScannerViewModelKt {

    /**
     * Barcodes whose format code is not one of these four ints are rejected by isSupported.
     */
    @NotNull
    private static final Set<Integer> SUPPORTED_FORMATS = SetsKt.setOf(64, 32, 512, 1024);

    /**
     * True only when the response exists and its title is non-empty; a null response, a null title
     * and "" all give false.
     */
    private static final boolean getHasProductInfo(ProductInfoApi.ProductInfoResponse productInfoResponse) {
        CharSequence text;
        CharSequence title;
        if (productInfoResponse != null) {
            title = productInfoResponse.getTitle();
        } else {
            title = null;
        }
        String empty = "";
        CharSequence charSequence = title;
        if (charSequence == null) {
            text = empty;
        } else {
            text = charSequence;
        }
        if (text.length() > 0) {
            return true;
        }
        return false;
    }

    private static final boolean isEmpty(ProductInfo productInfo) {
        // The title is never null here because toProductInfo replaces a null title with "".
        return productInfo.getTitle().length() == 0;
    }

    static final boolean isSupported(BarcodeAnalyzer.HzBarcode hzBarcode) {
        // Looks up the barcode's int format in SUPPORTED_FORMATS; for example format 64 is
        // supported and format 1 is not.
        return SUPPORTED_FORMATS.contains(Integer.valueOf(hzBarcode.getFormat()));
    }

    /**
     * The scanned value is stored in the ProductInfo. If the mapped title is empty, the command
     * carries the raw barcode and the two ids instead; otherwise it carries the mapped product
     * info.
     */
    static final BarcodeScannerViewModel.Command toCmd(ProductInfoApi.ProductInfoResponse productInfoResponse, BarcodeAnalyzer.HzBarcode hzBarcode, Integer num, Integer num2) {
        ProductInfo productInfo = toProductInfo(productInfoResponse, hzBarcode.getValue());
        return isEmpty(productInfo) ? new BarcodeScannerViewModel.Command.ShowEmptyProductInfo(hzBarcode, num, num2) : new BarcodeScannerViewModel.Command.ShowProductInfo(productInfo);
    }

    static final int toDialogLayout(ProductInfoApi.ProductInfoResponse productInfoResponse) {
        // Uses the same non-empty-title test that decides toCmd, so the chosen layout and the
        // command agree: a titled response gives the found layout.
        return getHasProductInfo(productInfoResponse) ? Resources2.Layouts.barcode_product_found_dialog : Resources2.Layouts.barcode_product_not_found_dialog;
    }

    private static final ProductInfo toProductInfo(ProductInfoApi.ProductInfoResponse productInfoResponse, String value) {
        String empty = "";
        // Attributes map one to one and keep their order; a null response or a null list yields an
        // empty list.
        List<ProductInfoApi.Attribute2> attributes = productInfoResponse != null ? productInfoResponse.getAttributes() : null;
        Iterable iterable = attributes == null ? CollectionsKt.emptyList() : attributes;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            ProductInfoApi.Attribute2 attribute2 = (ProductInfoApi.Attribute2) it.next();
            String attributeKey = attribute2.getAttributeKey();
            String key = attributeKey == null ? empty : attributeKey;
            String attributeName = attribute2.getAttributeName();
            String name = attributeName == null ? empty : attributeName;
            String attributeType = attribute2.getAttributeType();
            String type = attributeType == null ? empty : attributeType;
            // valueKey is the only attribute field passed on without an empty-string fallback, so
            // it may stay null.
            String valueKey = attribute2.getValueKey();
            String valueName = attribute2.getValueName();
            String valueNameOrEmpty = valueName == null ? empty : valueName;
            arrayList.add(new ProductInfo.Attribute(key, name, type, valueKey, valueNameOrEmpty));
        }
        List list = (List) arrayList;
        // Both category ids stay null when the response or its category is missing.
        ProductInfoApi.CategoryRef category = productInfoResponse != null ? productInfoResponse.getCategory() : null;
        Integer parentCategoryId = category != null ? category.getParentCategoryId() : null;
        ProductInfoApi.CategoryRef category2 = productInfoResponse != null ? productInfoResponse.getCategory() : null;
        Integer categoryId = category2 != null ? category2.getCategoryId() : null;
        String title = productInfoResponse != null ? productInfoResponse.getTitle() : null;
        String titleOrEmpty = title == null ? empty : title;
        String description = productInfoResponse != null ? productInfoResponse.getDescription() : null;
        if (description == null) {
            description = empty;
        }
        // value is the scanned barcode text, stored as given.
        return new ProductInfo(titleOrEmpty, description, value, parentCategoryId, categoryId, list);
    }
}
