/*
 * Builds the view state for a car ad's main attribute section. map scans the ad's attribute groups
 * for the first group whose key equals the MAIN group key. It turns each attribute of that group
 * into a VipSectionAttribute and passes the list to
 * CarVipSectionMappers.createCarVipSectionViewState. If no such group exists, or its attribute
 * list is null, the list is empty. The Context is used only to turn icon names into drawable
 * resource ids.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.evtetec.android.core.datamodel.CarAttribute;
import com.evtetec.android.core.datamodel.CarAttributeGroup;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.brisabex.android.datamodel.VipCarAttributeGroupEnums;
import nl.brisabex.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
@SourceDebugExtension({"SMAP\nCarAttributesScreenUIMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CarAttributesScreenUIMapper.kt\nnl/brisabex/android/activity/vip/cars/mapper/CarVipSectionUIMapper\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,172:1\n1#2:173\n1549#3:174\n1620#3,3:175\n*S KotlinDebug\n*F\n+ 1 CarAttributesScreenUIMapper.kt\nnl/brisabex/android/activity/vip/cars/mapper/CarVipSectionUIMapper\n*L\n29#1:174\n29#1:175,3\n*E\n"})
public final class CarVipSectionUIMapper {
    public static final int $stable = 8;

    @NonNull
    private final Context context;

    public CarVipSectionUIMapper(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Returns car_check_logo only for the mileage attribute, and only when the ad reports
    // hasMileageVerifiedByNap; every other attribute gets 0.
    private final int deriveIcon(CarAttribute carAttribute, MpAd mpAd) {
        return Intrinsics.areEqual(SearchNonAttributeEnum.ATTRIBUTE_MILEAGE.getKey(), carAttribute.getKey()) && mpAd.hasMileageVerifiedByNap() ? R.drawable.car_check_logo : 0;
    }

    @NonNull
    public final CarVipSectionViewState map(@NonNull MpAd ad) {
        List<VipSectionAttribute> sectionAttributes;
        List<CarAttribute> attributes;
        Intrinsics.checkNotNullParameter(ad, "ad");
        List<CarAttributeGroup> carAttributes = ad.getCarAttributes();
        Intrinsics.checkNotNullExpressionValue(carAttributes, "getCarAttributes(...)");
        // This is a linear search that stops at the first matching group; if the loop runs out,
        // carAttributeGroup ends as null.
        Iterator<CarAttributeGroup> iterator = carAttributes.iterator();
        CarAttributeGroup carAttributeGroup;
        while (true) {
            if (!iterator.hasNext()) {
                carAttributeGroup = null;
                break;
            }
            carAttributeGroup = iterator.next();
            if (Intrinsics.areEqual(carAttributeGroup.getKey(), VipCarAttributeGroupEnums.MAIN.getKey())) {
                break;
            }
        }
        if (carAttributeGroup == null || (attributes = carAttributeGroup.getAttributes()) == null) {
            sectionAttributes = CollectionsKt.emptyList();
        } else {
            // The capacity is the attribute count, because the argument is a List.
            sectionAttributes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributes, 10));
            for (CarAttribute carAttribute : attributes) {
                String key = carAttribute.getKey();
                String unitOrEmpty = "";
                // Null keys and labels become empty strings, so VipSectionAttribute never receives
                // null for them.
                String keyOrEmpty = key == null ? "" : key;
                String label = carAttribute.getLabel();
                String labelOrEmpty = label == null ? "" : label;
                int identifier;
                if (carAttribute.getIcon() != null) {
                    Resources resources = this.context.getResources();
                    String icon = carAttribute.getIcon();
                    Intrinsics.checkNotNull(icon);
                    // getIdentifier returns 0 when the ad names a drawable that does not exist, so
                    // 0 stands for no icon both here and in the null case.
                    identifier = resources.getIdentifier(icon, "drawable", this.context.getPackageName());
                } else {
                    identifier = 0;
                }
                // The value and the unit are always joined by a space. A value "120000" with unit
                // "km" gives "120000 km", while a null unit leaves "120000 " with a trailing
                // space.
                StringBuilder builder = new StringBuilder().append(CarVipSectionMappers.getAttributeValue(carAttribute)).append(' ');
                String unit = carAttribute.getUnit();
                if (unit != null) {
                    unitOrEmpty = unit;
                }
                String valueWithUnit = builder.append(unitOrEmpty).toString();
                int deriveIcon = deriveIcon(carAttribute, ad);
                // Each attribute carries two icons: the verification badge from deriveIcon and the
                // icon named by the attribute itself.
                sectionAttributes.add(new VipSectionAttribute(keyOrEmpty, labelOrEmpty, valueWithUnit, deriveIcon, identifier));
            }
        }
        return CarVipSectionMappers.createCarVipSectionViewState(sectionAttributes);
    }
}
