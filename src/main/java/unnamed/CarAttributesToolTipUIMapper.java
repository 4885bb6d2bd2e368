/*
 * Derives one tooltip attribute key from an ad. Groups whose key differs from the main group key
 * are kept, their user-provided attributes are flattened in order, and the first attribute's key
 * is returned. A group with a null attribute list contributes nothing, and an empty result gives
 * an empty string rather than null.
 */
package unnamed;

import com.evtetec.android.core.datamodel.CarAttribute;
import com.evtetec.android.core.datamodel.CarAttributeGroup;
import com.evtetec.android.core.datamodel.MpAd;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.datamodel.VipCarAttributeGroupEnums;
import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;

/**
 * Maps an ad to the attribute key shown in the tooltip.
 */
@SourceDebugInfo("SMAP\nCarAttributesScreenUIMapper.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CarAttributesScreenUIMapper.kt\nnl/brisabex/android/activity/vip/cars/mapper/CarAttributesToolTipUIMapper\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,172:1\n766#2:173\n857#2,2:174\n1360#2:176\n1446#2,2:177\n766#2:179\n857#2,2:180\n1448#2,3:182\n*S KotlinDebug\n*F\n+ 1 CarAttributesScreenUIMapper.kt\nnl/brisabex/android/activity/vip/cars/mapper/CarAttributesToolTipUIMapper\n*L\n87#1:173\n87#1:174,2\n89#1:176\n89#1:177,2\n89#1:179\n89#1:180,2\n89#1:182,3\n*E\n")
@ComposeStability(parameters = 1)
public final class CarAttributesToolTipUIMapper {
    /**
     * Generated Compose stability marker for this class, which has no instance fields.
     */
    public static final int $stable = 0;

    /**
     * Returns the key of the first distinct user-provided attribute outside the main group, or an empty string.
     */
    @NonNull
    public final String map(@NonNull MpAd mpAd) {
        List<CarAttributeGroup> groups = mpAd.getCarAttributes();

        ArrayList list2 = new ArrayList();

        for (Object item : groups) {
            CarAttributeGroup it = (CarAttributeGroup) item;

            // Only the main group is dropped; every other group goes on to the attribute pass in
            // its original order.
            if (!KotlinIntrinsics.areEqual(it.getKey(), VipCarAttributeGroupEnums.MAIN.getKey())) {
                list2.add(item);
            }
        }
        ArrayList list3 = new ArrayList();
        for (Object group : list2) {
            List<CarAttribute> carAttributes = ((CarAttributeGroup) group).getAttributes();
            Iterable providedByUser;
            // A null attribute list counts as empty instead of failing.
            if (carAttributes != null) {
                ArrayList filtered = new ArrayList();
                for (Object item : carAttributes) {
                    CarAttribute carAttribute = (CarAttribute) item;
                    if (carAttribute.getProvidedByUser()) {
                        filtered.add(item);
                    }
                }
                providedByUser = filtered;
            } else {
                providedByUser = CollectionsKt.emptyList();
            }
            CollectionsKt.addAll(list3, providedByUser);
        }
        // distinct keeps first occurrences in their original order, so firstOrNull picks the
        // earliest user-provided attribute. For groups [MAIN{a*}, X{b, c*}], with * marking
        // user-provided, the list is [c] and c's key is returned.
        CarAttribute carAttribute2 = (CarAttribute) CollectionsKt.firstOrNull(CollectionsKt.distinct(list3));
        String key = carAttribute2 != null ? carAttribute2.getKey() : null;
        // No matching attribute and a matching attribute with a null key both end as an empty
        // string.
        return key == null ? "" : key;
    }
}
