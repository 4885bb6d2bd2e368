/*
 * Turns the form's shipping configuration into one flat list for a package picker: for each
 * package type, a text header with its title, followed by one row per carrier option with icon,
 * label, description and price. The header title and close label are translated strings. With no
 * form, no shipping config or no package options, it returns the shared empty model.
 */
package com.evtetec.android.feature.syi.shipping.carrieroption.packagelist;

import com.evtetec.android.core.datamodel.syi.Option;
import com.evtetec.android.core.datamodel.syi.PackageOption;
import com.evtetec.android.core.datamodel.syi.ShippingConfigApiModel;
import com.evtetec.android.feature.textinput.Resources2;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Form;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.evtetec.android.feature.syi.shipping.mapper.BaseShippingMapper;
import com.evtetec.android.core.utils.PriceUtils;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@SourceDebugExtension("SMAP\nCarrierOptionListUiModelMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CarrierOptionListUiModelMapper.kt\ncom/horizon/android/feature/syi/shipping/carrieroption/packagelist/CarrierOptionListUiModelMapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 BaseShippingMapper.kt\ncom/horizon/android/feature/syi/shipping/mapper/BaseShippingMapperKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,44:1\n1#2:45\n55#3:46\n56#3:51\n1549#4:47\n1620#4,3:48\n*S KotlinDebug\n*F\n+ 1 CarrierOptionListUiModelMapper.kt\ncom/horizon/android/feature/syi/shipping/carrieroption/packagelist/CarrierOptionListUiModelMapper\n*L\n17#1:46\n17#1:51\n24#1:47\n24#1:48,3\n*E\n")
@StabilityInferred(parameters = 1)
public final class CarrierOptionListMapper extends BaseShippingMapper<CarrierOptionListUiModel> {
    public static final int $stable = 0;

    @Override
    @NotNull
    public CarrierOptionListUiModel map(@NotNull Syi2Data syi2Data) {
        Intrinsics.checkNotNullParameter(syi2Data, "data");
        Syi2Form form = syi2Data.getForm();
        ShippingConfigApiModel shippingConfig = form != null ? form.getShippingConfig() : null;
        if (shippingConfig == null) {
            return CarrierOptionListUiModel.Companion.getEMPTY();
        }
        List<PackageOption> list = shippingConfig.getPackageOptions();
        // If every package has an empty option list, the result still carries the translated texts
        // but with an empty item list, rather than being the empty model.
        if (list != null && !list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (PackageOption packageOption : list) {
                List<Option> options = packageOption.getOptions();
                // Only package types that offer at least one option get a header and items.
                if (!(options == null || options.isEmpty())) {
                    String title = packageOption.getTitle();
                    if (title == null) {
                        // Null titles, icons, labels and descriptions become empty strings, so
                        // items never hold null text.
                        title = "";
                    }
                    arrayList.add(new PackageListItem.TextItemModel(title));
                    List<Option> optionItems = packageOption.getOptions();
                    Collection packageOptionItems;
                    if (optionItems != null) {
                        // The list is presized to the number of options.
                        packageOptionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(optionItems, 10));
                        for (Option option : optionItems) {
                            String iconUrl = option.getIconUrl();
                            if (iconUrl == null) {
                                iconUrl = "";
                            }
                            String label = option.getLabel();
                            if (label == null) {
                                label = "";
                            }
                            String description = option.getDescription();
                            if (description == null) {
                                description = "";
                            }
                            // Costs are in cents; a missing cost is treated as 0 and still passed
                            // through the euro formatter, so an option without a price shows a
                            // formatted zero amount.
                            Long cost = option.getCost();
                            String euroString = PriceUtils.Companion.centsToEuroString(cost != null ? cost.longValue() : 0L);
                            PackageListItem.PackageItemModel packageItemModel = new PackageListItem.PackageItemModel(iconUrl, label, description, euroString);
                            packageOptionItems.add(packageItemModel);
                        }
                    } else {
                        packageOptionItems = (Collection) CollectionsKt.emptyList();
                    }
                    // Items follow their header directly, which keeps each package's options
                    // grouped under its title in the order the config lists them.
                    arrayList.addAll(packageOptionItems);
                }
            }
            // The header title and close label are looked up only when at least one package option
            // exists.
            return new CarrierOptionListUiModel(getStringProvider().getTranslatedString(Resources2.StringIds.packageType_header_title), arrayList, getStringProvider().getTranslatedString(Resources2.StringIds.packageType_details_close));
        }
        return CarrierOptionListUiModel.Companion.getEMPTY();
    }
}
