/*
 * Builds the view states for the listing form's shipping widgets from the current form data and
 * model: the carrier picker, the package-option picker, the package details list, the shipping
 * cost widget and the shipping options widget. Most builders read the chosen shipping option from
 * the form values and check, through the form's shipping attribute, whether that option has a
 * price and needs shipping info. A failed check gives that widget's GONE state, or EMPTY for the
 * package list. Carrier selections come from the model's selected carrier set; the chosen package,
 * category and buy-it-now flag come from the form values. map binds any of these builders to the
 * model's LiveData.
 */
package com.evtetec.android.feature.syi.shipping.selection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.ShippingDetails;
import com.evtetec.android.core.datamodel.syi.Carrier;
import com.evtetec.android.core.datamodel.syi.Option;
import com.evtetec.android.core.datamodel.syi.PackageOption;
import com.evtetec.android.core.datamodel.syi.ShippingConfigApiModel;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.textinput.Resources2;
import com.evtetec.android.feature.textinput.Syi2Data;
import com.evtetec.android.feature.textinput.Syi2Form;
import com.evtetec.android.feature.textinput.Syi2Model;
import com.evtetec.android.feature.syi.config.ModuleConfig;
import com.evtetec.android.feature.syi.shipping.carrieroption.Carriers;
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.CarrierOptionListUiModel;
import com.evtetec.android.feature.syi.shipping.carrieroption.packagelist.PackageListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.AppResources2;
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionItem;
import com.evtetec.android.feature.syi.shipping.carrieroption.CarrierOptionsWidgetViewStateModel;
import kotlin.comparisons.ComparisonsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.feature.syi.shipping.selection.packageoption.PackageOptionItem;
import unnamed.PackageOptionsWidgetViewStateModel;
import com.evtetec.android.core.utils.PriceUtils;
import kotlin.collections.SetsKt;
import unnamed.SourceDebugInfo;
import com.evtetec.android.core.base.StringProvider;
import unnamed.UnaryFunction2;
import kotlin.Unit;

@SourceDebugInfo("SMAP\nShippingViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ShippingViewModel.kt\ncom/horizon/android/feature/syi/shipping/selection/ShippingViewModelKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,475:1\n420#1:510\n421#1:515\n1603#2,9:476\n1855#2:485\n1856#2:487\n1612#2:488\n1549#2:489\n1620#2,3:490\n1569#2,11:493\n1864#2,2:504\n1866#2:507\n1580#2:508\n1549#2:511\n1620#2,3:512\n1045#2:516\n288#2,2:517\n1#3:486\n1#3:506\n1#3:509\n*S KotlinDebug\n*F\n+ 1 ShippingViewModel.kt\ncom/horizon/android/feature/syi/shipping/selection/ShippingViewModelKt\n*L\n393#1:510\n393#1:515\n312#1:476,9\n312#1:485\n312#1:487\n312#1:488\n360#1:489\n360#1:490,3\n366#1:493,11\n366#1:504,2\n366#1:507\n366#1:508\n400#1:511\n400#1:512,3\n434#1:516\n435#1:517,2\n312#1:486\n366#1:506\n*E\n")
public final class ShippingViewModelKt {
    private static final <T> void forEachIf(Iterable<? extends T> iterable, UnaryFunction2<? super T, Boolean> unaryFunction2, UnaryFunction2<? super T, Unit> unaryFunction22) {
        for (T next : iterable) {
            if (unaryFunction2.invoke(next).booleanValue()) {
                unaryFunction22.invoke(next);
            }
        }
    }

    /**
     * Reads the category id stored under the form_category key; it may be null, which
     * isCarsOrCaravan then treats as an uncached category.
     */
    private static final Integer getCategoryId(Syi2Data syi2Data) {
        return syi2Data.getValues().getInt("form_category");
    }

    /**
     * Maps a carrier id to a logo drawable by comparing it with three known carrier ids; any other
     * id, including null, gives 0.
     */
    private static final int getDrawableForCarrier(String str) {
        if (Intrinsics.areEqual(str, Carriers.POSTNL.getId())) {
            return Resources2.Drawables.shipping_postnl_logo;
        }
        if (Intrinsics.areEqual(str, Carriers.DHL.getId())) {
            return Resources2.Drawables.shipping_dhl_logo;
        }
        if (Intrinsics.areEqual(str, Carriers.DIY.getId())) {
            return AppResources2.Drawable2.delivery;
        }
        return 0;
    }

    /**
     * Picks the cost of the cheapest option whose carrier is in the given list and returns it as
     * an int. An empty or null list, null options, no matching carrier, or a null cost all give 0.
     * For example, options costing 500 (carrier A), 300 (carrier B) and null (carrier A) with list
     * [A] sort as [null A, 300 B, 500 A]. The first match is the null-cost one, so the result is
     * 0, not 500.
     */
    public static final int getPriceToShow(@NonNull PackageOption packageOption, @Nullable List<String> list) {
        List<Option> sortedWith;
        Intrinsics.checkNotNullParameter(packageOption, "<this>");
        if (list != null && !list.isEmpty()) {
            List<Option> options = packageOption.getOptions();
            Option option = null;
            if (options != null) {
                // compareValues orders a null cost before every non-null cost, so options with no
                // cost come first after sorting.
                sortedWith = CollectionsKt.sortedWith(options, new Comparator<Option>() {
                    @Override
                    public final int compare(Option t, Option t2) {
                        return ComparisonsKt.compareValues(t.getCost(), t2.getCost());
                    }
                });
            } else {
                sortedWith = null;
            }
            if (sortedWith != null) {
                // cheapest option offered by one of the given carriers
                for (Option next : sortedWith) {
                    if (CollectionsKt.contains(list, next.getCarrierId())) {
                        option = next;
                        break;
                    }
                }
                Option option2 = option;
                if (option2 != null) {
                    Long cost = option2.getCost();
                    if (cost != null) {
                        // The long cost in cents is narrowed to int here.
                        return (int) cost.longValue();
                    }
                    return 0;
                }
                return 0;
            }
            return 0;
        }
        return 0;
    }

    /**
     * Returns the chosen package option id stored under the form_package_option key; it may be
     * null.
     */
    private static final String getSelectedPackageOption(Syi2Data syi2Data) {
        return syi2Data.getValues().getString("form_package_option");
    }

    /**
     * Precondition: both the form and its shipping attribute must be set, because checkNotNull
     * throws a NullPointerException otherwise. Every caller that reaches this helper relies on
     * that.
     */
    private static final Syi2Form.ShippingAttribute getShippingAttribute(Syi2Data syi2Data) {
        Syi2Form form = syi2Data.getForm();
        Intrinsics.checkNotNull(form);
        Syi2Form.ShippingAttribute shipping = form.getShipping();
        Intrinsics.checkNotNull(shipping);
        return shipping;
    }

    private static final ShippingDetails getShippingDetails(Syi2Data syi2Data) {
        return syi2Data.getValues().getShippingDetails();
    }

    /**
     * The chosen shipping option key, stored under form_shipping_option; the builders pass it to
     * optionHasPrice and shippingInfoRequired.
     */
    private static final String getShippingOption(Syi2Data syi2Data) {
        return syi2Data.getValues().getString("form_shipping_option");
    }

    private static final boolean isBinAvailable(Syi2Data syi2Data) {
        return syi2Data.getValues().getBuyItNowStatus();
    }

    /**
     * Returns true only when the cached category's parent has id 91 or 289. A category missing
     * from the cache, or one with no parent, gives false.
     */
    private static final boolean isCarsOrCaravan(Integer num, CategoryCache categoryCache) {
        MpCategory cachedCategory;
        MpCategory parentCategory;
        Integer num2 = null;
        // Only the cache is consulted, so a category that is not cached yet counts as neither.
        cachedCategory = categoryCache.getCachedCategory(num);
        if (cachedCategory != null && (parentCategory = cachedCategory.getParentCategory()) != null) {
            num2 = parentCategory.categoryId;
        }
        if ((num2 != null && num2.intValue() == 91) || (num2 != null && num2.intValue() == 289)) {
            return true;
        }
        return false;
    }

    private static final boolean isDiySelected(Syi2Data syi2Data) {
        // A missing carrier set is read as empty, so no selection means self shipping is not
        // selected.
        Set<String> stringSet = syi2Data.getValues().getStringSet("form_selected_carriers");
        if (stringSet == null) {
            stringSet = SetsKt.emptySet();
        }
        return stringSet.contains(Carriers.DIY.getId());
    }

    /**
     * Maps every model update through the given builder; distinctUntilChanged then drops results
     * that equal the previous one, so observers only hear about real changes in the derived state.
     */
    static final <T> LiveData<T> map(Syi2Model syi2Model, UnaryFunction2<? super Syi2Data, ? extends T> unaryFunction2) {
        return Transformations.distinctUntilChanged(Transformations.map(syi2Model.asLiveData(), unaryFunction2));
    }

    /**
     * Looks up the supported value whose key equals the chosen option and returns its
     * shippingInfoRequired flag. A null option, a null supported-values list or no matching key
     * all give false.
     */
    private static final boolean shippingInfoRequired(String str, Syi2Form.ShippingAttribute shippingAttribute) {
        Object obj;
        if (str == null) {
            return false;
        }
        List<Syi2Form.ShippingAttribute.Value> supportedValues = shippingAttribute.getSupportedValues();
        if (supportedValues == null) {
            supportedValues = CollectionsKt.emptyList();
        }
        // Linear search that stops at the first matching key, so with duplicate keys only the
        // first one counts.
        Iterator<Syi2Form.ShippingAttribute.Value> it = supportedValues.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((Syi2Form.ShippingAttribute.Value) obj).key, str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Syi2Form.ShippingAttribute.Value value = (Syi2Form.ShippingAttribute.Value) obj;
        if (value != null) {
            return value.getShippingInfoRequired();
        }
        return false;
    }

    /**
     * Shows the carrier picker only when the config enables carriers and packages, the category is
     * not under parent 91 or 289, the chosen option has a price, and that option needs shipping
     * info. Otherwise it returns GONE. The order of checks matters: optionHasPrice runs first with
     * a null check on the form and shipping attribute. Only then is getShippingAttribute called,
     * which would throw if either were missing.
     */
    static final CarrierOptionsWidgetViewStateModel toCarrierOptionsWidgetViewStateModel(Syi2Data syi2Data, Syi2Model syi2Model, CategoryCache categoryCache, StringProvider stringProvider, ModuleConfig syiConfig) {
        ShippingConfigApiModel shippingConfig;
        List<Carrier> carriers;
        if (!syiConfig.shouldShowCarriersAndPackages()) {
            return CarrierOptionsWidgetViewStateModel.Companion.getGONE();
        }
        if (isCarsOrCaravan(getCategoryId(syi2Data), categoryCache)) {
            return CarrierOptionsWidgetViewStateModel.Companion.getGONE();
        }
        Syi2Form form = syi2Data.getForm();
        if (form != null) {
            Syi2Form.ShippingAttribute shipping = form.getShipping();
            if (shipping != null && shipping.optionHasPrice(getShippingOption(syi2Data))) {
                if (shippingInfoRequired(getShippingOption(syi2Data), getShippingAttribute(syi2Data))) {
                    Syi2Form form2 = syi2Data.getForm();
                    if (form2 != null && (shippingConfig = form2.getShippingConfig()) != null) {
                        carriers = shippingConfig.getCarriers();
                        // A shipping config with no carrier list also hides the widget.
                        if (carriers == null) {
                            return CarrierOptionsWidgetViewStateModel.Companion.getGONE();
                        }
                        // The model's selected carrier set is turned into a list, and a null set
                        // becomes empty.
                        Set<String> selectedCarrierOptions = syi2Model.getSelectedCarrierOptions();
                        List<String> list = null;
                        if (selectedCarrierOptions != null) {
                            list = CollectionsKt.toList(selectedCarrierOptions);
                        }
                        if (list == null) {
                            list = CollectionsKt.emptyList();
                        }
                        // One selection flag per configured carrier, in config order, so index i
                        // below lines up with the carrier list even when some carriers are
                        // skipped.
                        List<Boolean> selections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carriers, 10));
                        for (Carrier carrier : carriers) {
                            selections.add(CollectionsKt.contains(list, carrier.getId()));
                        }
                        String translatedString = stringProvider.getTranslatedString(Resources2.Strings.carrier_option_header_title);
                        List<CarrierOptionItem> carrierOptions = new ArrayList<>();
                        int i = 0;
                        for (Carrier carrier : carriers) {
                            // self shipping is only listed when the config allows it
                            if (!Intrinsics.areEqual(carrier.getId(), Carriers.DIY.getId()) || syiConfig.shouldShowSelfShipping()) {
                                // Null ids and names become empty strings; an empty id gets
                                // drawable 0 from getDrawableForCarrier.
                                String id = carrier.getId();
                                if (id == null) {
                                    id = "";
                                }
                                String name = carrier.getName();
                                if (name == null) {
                                    name = "";
                                }
                                carrierOptions.add(new CarrierOptionItem(id, getDrawableForCarrier(id), name, selections.get(i)));
                            }
                            // i advances for every carrier, including a skipped self-shipping
                            // carrier, so selections.get(i) stays aligned with the carrier it was
                            // built from.
                            i++;
                        }
                        // The last flag is true only when buy-it-now is on and no carrier is
                        // selected.
                        return new CarrierOptionsWidgetViewStateModel(translatedString, carrierOptions, isBinAvailable(syi2Data) && list.isEmpty());
                    }
                    return CarrierOptionsWidgetViewStateModel.Companion.getGONE();
                }
                return CarrierOptionsWidgetViewStateModel.Companion.getGONE();
            }
        }
        return CarrierOptionsWidgetViewStateModel.Companion.getGONE();
    }

    /**
     * Builds the package details list: for each package option it adds a title row, followed by
     * one row per shipping option with icon, label, description and price. It returns EMPTY when
     * there is no form, no shipping config, or a null or empty package option list.
     */
    static final CarrierOptionListUiModel toPackageOptionListUiModel(Syi2Data syi2Data, StringProvider stringProvider) {
        List<PackageOption> packageOptions;
        List<PackageListItem.PackageItemModel> arrayList;
        Syi2Form form = syi2Data.getForm();
        if (form != null) {
            ShippingConfigApiModel shippingConfig = form.getShippingConfig();
            if (shippingConfig != null && (packageOptions = shippingConfig.getPackageOptions()) != null) {
                // An empty list is treated the same as a missing one, so it falls through to EMPTY
                // instead of giving a header with no rows.
                Collection collection = (Collection) packageOptions;
                if (collection.isEmpty()) {
                    packageOptions = null;
                }
                if (packageOptions != null) {
                    List<PackageListItem> mutableListOf = new ArrayList<>();
                    for (PackageOption packageOption : packageOptions) {
                        Collection<Option> options = packageOption.getOptions();
                        boolean z = true;
                        // Package options with null or empty options are skipped completely, so no
                        // title row is added for them.
                        if (options == null || options.isEmpty()) {
                            z = false;
                        }
                        if (z) {
                            String title = packageOption.getTitle();
                            if (title == null) {
                                title = "";
                            }
                            mutableListOf.add(new PackageListItem.TextItemModel(title));
                            List<Option> options2 = packageOption.getOptions();
                            if (options2 != null) {
                                ArrayList<PackageListItem.PackageItemModel> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options2, 10));
                                for (Option option : options2) {
                                    String iconUrl = option.getIconUrl();
                                    String str2 = "";
                                    if (iconUrl == null) {
                                        iconUrl = str2;
                                    }
                                    String label = option.getLabel();
                                    String str3 = label;
                                    if (label == null) {
                                        str3 = str2;
                                    }
                                    String description = option.getDescription();
                                    if (description != null) {
                                        str2 = description;
                                    }
                                    PriceUtils.Companion companion = PriceUtils.Companion;
                                    Long cost = option.getCost();
                                    // A null cost is passed as 0 cents to centsToEuroString.
                                    arrayList2.add(new PackageListItem.PackageItemModel(iconUrl, str3, str2, companion.centsToEuroString(cost != null ? cost.longValue() : 0L)));
                                }
                                arrayList = arrayList2;
                            } else {
                                arrayList = CollectionsKt.emptyList();
                            }
                            mutableListOf.addAll(arrayList);
                        }
                    }
                    // The list can still come back with no rows if every package option was
                    // skipped, but the header and close texts are always set here.
                    return new CarrierOptionListUiModel(stringProvider.getTranslatedString(Resources2.Strings.packageType_header_title), mutableListOf, stringProvider.getTranslatedString(Resources2.Strings.packageType_details_close));
                }
            }
        }
        return CarrierOptionListUiModel.Companion.getEMPTY();
    }

    /**
     * Shows the package picker only when carriers and packages are enabled and the self-shipping
     * package-type flag is off. Buy-it-now must be off, self shipping must not be the enabled and
     * chosen carrier, and the category must not be under parent 91 or 289. The chosen option also
     * has to have a price and need shipping info, and at least one carrier must be selected. Every
     * failed check returns GONE.
     */
    static final PackageOptionsWidgetViewStateModel toPackageOptionsViewState(Syi2Data syi2Data, Syi2Model syi2Model, CategoryCache categoryCache, ModuleConfig syiConfig) {
        List<PackageOption> packageOptions;
        List<String> list = null;
        if (syiConfig.shouldShowCarriersAndPackages() && !syiConfig.shouldShowPackageTypeOnSyiWithSelfShipping()) {
            // This buy-it-now check reads the model, while the other builders read the same flag
            // from the form values.
            if (syi2Model.getBuyItNowStatus()) {
                return PackageOptionsWidgetViewStateModel.Companion.getGONE();
            }
            if (syiConfig.shouldShowSelfShipping() && isDiySelected(syi2Data)) {
                return PackageOptionsWidgetViewStateModel.Companion.getGONE();
            }
            // getCategoryId may be null, and isCarsOrCaravan then returns false unless the cache
            // holds a category for it.
            if (isCarsOrCaravan(getCategoryId(syi2Data), categoryCache)) {
                return PackageOptionsWidgetViewStateModel.Companion.getGONE();
            }
            Syi2Form form = syi2Data.getForm();
            if (form != null) {
                Syi2Form.ShippingAttribute shipping = form.getShipping();
                if (shipping != null && shipping.optionHasPrice(getShippingOption(syi2Data))) {
                    if (shippingInfoRequired(getShippingOption(syi2Data), getShippingAttribute(syi2Data))) {
                        Set<String> selectedCarrierOptions = syi2Model.getSelectedCarrierOptions();
                        if (selectedCarrierOptions != null) {
                            list = CollectionsKt.toList(selectedCarrierOptions);
                        }
                        // With no selected carrier, no price can be shown, so the picker stays
                        // hidden instead of listing every package at 0.
                        if (list != null && !list.isEmpty()) {
                            Syi2Form form2 = syi2Data.getForm();
                            if (form2 != null) {
                                ShippingConfigApiModel shippingConfig = form2.getShippingConfig();
                                if (shippingConfig != null && (packageOptions = shippingConfig.getPackageOptions()) != null) {
                                    ArrayList<PackageOptionItem> arrayList = new ArrayList<>();
                                    for (PackageOption packageOption : packageOptions) {
                                        // package options without an id are left out
                                        if (packageOption.getId() != null) {
                                            String iconUrl = packageOption.getIconUrl();
                                            if (iconUrl == null) {
                                                iconUrl = "";
                                            }
                                            String id = packageOption.getId();
                                            if (id == null) {
                                                id = "";
                                            }
                                            String title = packageOption.getTitle();
                                            if (title == null) {
                                                title = "";
                                            }
                                            String subTitle = packageOption.getSubTitle();
                                            if (subTitle == null) {
                                                subTitle = "";
                                            }
                                            // Each package shows the cheapest cost among the
                                            // selected carriers, as computed by getPriceToShow,
                                            // and 0 when none of them offers it.
                                            arrayList.add(new PackageOptionItem(iconUrl, id, title, subTitle, getPriceToShow(packageOption, list)));
                                        }
                                    }
                                    // The previously chosen package id from the form values is
                                    // passed along and may be null.
                                    return new PackageOptionsWidgetViewStateModel(arrayList, getSelectedPackageOption(syi2Data), false, 4, null);
                                }
                            }
                            return PackageOptionsWidgetViewStateModel.Companion.getGONE();
                        }
                        return PackageOptionsWidgetViewStateModel.Companion.getGONE();
                    }
                    return PackageOptionsWidgetViewStateModel.Companion.getGONE();
                }
            }
            return PackageOptionsWidgetViewStateModel.Companion.getGONE();
        }
        return PackageOptionsWidgetViewStateModel.Companion.getGONE();
    }

    /**
     * Decides whether the shipping cost widget shows and which footer it carries. It returns GONE
     * when the self-shipping package-type flag is on, when the chosen option has no price, or when
     * that option does not need shipping info. Otherwise, when carriers and packages apply, the
     * cost shows only for self shipping. That means DIY is chosen if self shipping is enabled, or
     * no carrier is selected if it is not. In every other case the cost shows without a footer.
     */
    static final ShippingCostWidget.ViewState toShippingCostState(Syi2Data syi2Data, Syi2Model syi2Model, CategoryCache categoryCache, StringProvider stringProvider, ModuleConfig syiConfig) {
        List list;
        Integer num = null;
        if (syiConfig.shouldShowPackageTypeOnSyiWithSelfShipping()) {
            return ShippingCostWidget.ViewState.Companion.getGONE();
        }
        Syi2Form form = syi2Data.getForm();
        if (form != null) {
            Syi2Form.ShippingAttribute shipping = form.getShipping();
            // an option without a price needs no shipping cost
            if (shipping != null && !shipping.optionHasPrice(getShippingOption(syi2Data))) {
                return ShippingCostWidget.ViewState.Companion.getGONE();
            }
        }
        // If the form is null, the earlier check is skipped and getShippingAttribute throws here,
        // so a form must be present by this point.
        if (shippingInfoRequired(getShippingOption(syi2Data), getShippingAttribute(syi2Data))) {
            ShippingDetails shippingDetails = getShippingDetails(syi2Data);
            // The stored price may be null, for example when no shipping details are saved yet; it
            // is passed on unchanged.
            if (shippingDetails != null) {
                num = shippingDetails.getPrice();
            }
            // Categories under parent 91 or 289, or a config without carriers and packages, fall
            // to the plain cost state below.
            if (syiConfig.shouldShowCarriersAndPackages() && !isCarsOrCaravan(getCategoryId(syi2Data), categoryCache)) {
                // With buy-it-now on, the cost widget is hidden in the carrier flow.
                if (isBinAvailable(syi2Data)) {
                    return ShippingCostWidget.ViewState.Companion.getGONE();
                }
                Set<String> selectedCarrierOptions = syi2Model.getSelectedCarrierOptions();
                if (selectedCarrierOptions != null) {
                    list = CollectionsKt.toList(selectedCarrierOptions);
                } else {
                    list = null;
                }
                // When self shipping is an explicit carrier, only its selection shows the cost.
                // Example: selected carriers [DIY] shows it with the self-shipping footer, while
                // [any other carrier] gives GONE.
                if (syiConfig.shouldShowSelfShipping()) {
                    if (isDiySelected(syi2Data)) {
                        return new ShippingCostWidget.ViewState(true, num, stringProvider.getTranslatedString(Resources2.Strings.self_shipping_footer), true);
                    }
                    return ShippingCostWidget.ViewState.Companion.getGONE();
                } else if (list == null || list.isEmpty()) {
                    return new ShippingCostWidget.ViewState(true, num, stringProvider.getTranslatedString(Resources2.Strings.self_shipping_footer), true);
                } else {
                    return ShippingCostWidget.ViewState.Companion.getGONE();
                }
            } else {
                // Plain cost state with the current price, no footer text and the last flag false.
                return new ShippingCostWidget.ViewState(true, num, null, false, 12, null);
            }
        }
        return ShippingCostWidget.ViewState.Companion.getGONE();
    }

    static final ShippingOptionsWidget.ViewState toShippingOptionsState(Syi2Data syi2Data) {
        // Throws if the form or its shipping attribute is missing, because of
        // getShippingAttribute; a null supported-values list becomes empty.
        List<Syi2Form.ShippingAttribute.Value> supportedValues = getShippingAttribute(syi2Data).getSupportedValues();
        if (supportedValues == null) {
            supportedValues = CollectionsKt.emptyList();
        }
        // The chosen option key may be null; the buy-it-now flag is read from the form values.
        return new ShippingOptionsWidget.ViewState(supportedValues, getShippingOption(syi2Data), syi2Data.getValues().getBuyItNowStatus());
    }
}
