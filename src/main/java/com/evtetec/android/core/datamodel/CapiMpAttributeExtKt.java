/*
 * Static helpers over a possibly null list of CapiMpAttribute: they find the delivery attribute
 * (id "8") or the condition attribute (key "condition"), and test a delivery attribute's value ids
 * for pickup or shipping. getCapiDeliveryAttribute and getCondition scan in list order, stop at
 * the first match and use the is...Attribute predicates to decide it. The pickup and shipping
 * checks both accept value id "35", so one attribute can test true for both. Null lists and null
 * attributes give null or false instead of an exception.
 */
package com.evtetec.android.core.datamodel;

import java.util.List;

import unnamed.SourceDebugInfo;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;

@SourceDebugInfo("SMAP\nCapiMpAttributeExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CapiMpAttributeExt.kt\ncom/horizon/android/core/datamodel/CapiMpAttributeExtKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,19:1\n1747#2,3:20\n1747#2,3:23\n288#2,2:26\n1#3:28\n*S KotlinDebug\n*F\n+ 1 CapiMpAttributeExt.kt\ncom/horizon/android/core/datamodel/CapiMpAttributeExtKt\n*L\n10#1:20,3\n12#1:23,3\n14#1:26,2\n*E\n")
public final class CapiMpAttributeExtKt {
    /**
     * The methods below compare against literal strings with the same values as these constants,
     * so changing a constant alone does not change what they match.
     */
    @NotNull
    public static final String ATTRIBUTE_CONDITION_KEY = "condition";
    @NotNull
    public static final String ATTRIBUTE_DELIVERY_ID = "8";
    @NotNull
    public static final String ATTRIBUTE_DELIVERY_PICKUP_AND_SHIPPING_VALUE = "35";
    @NotNull
    public static final String ATTRIBUTE_DELIVERY_PICKUP_VALUE = "33";
    @NotNull
    public static final String ATTRIBUTE_DELIVERY_SHIPPING_VALUE = "34";

    @Nullable
    public static final CapiMpAttribute getCapiDeliveryAttribute(@Nullable List<? extends CapiMpAttribute> attributes) {
        // A null list gives null and null entries are skipped; e.g. [null, attribute with id "3",
        // attribute with id "8"] returns the third entry.
        if (attributes != null) {
            for (CapiMpAttribute attribute : attributes) {
                if (attribute != null && isCapiDeliveryAttribute(attribute)) {
                    return attribute;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    @Nullable
    public static final String getCondition(@Nullable List<? extends CapiMpAttribute> attributes) {
        if (attributes != null) {
            CapiMpAttribute conditionAttribute = null;
            for (CapiMpAttribute attribute : attributes) {
                // Null entries reach isConditionAttribute, which returns false for them, so they
                // are skipped without an explicit check.
                if (isConditionAttribute(attribute)) {
                    conditionAttribute = attribute;
                    break;
                }
            }
            return conditionAttribute != null ? conditionAttribute.getFirstValueName() : null;
        } else {
            return null;
        }
    }

    public static final boolean isCapiDeliveryAttribute(@Nullable CapiMpAttribute attribute) {
        String id = attribute != null ? attribute.id : null;
        // Intrinsics.areEqual is null-safe equality, so a null attribute or a null id gives false
        // instead of throwing.
        return Intrinsics.areEqual(id, "8");

    }

    public static final boolean isConditionAttribute(@Nullable CapiMpAttribute attribute) {
        String key = attribute != null ? attribute.key : null;
        return Intrinsics.areEqual(key, "condition");
    }

    /**
     * True when any value id is "33" or "35"; a null attribute, null values or an empty list gives
     * false. Entries of values must be non-null, since each entry's id is read directly.
     */
    public static final boolean isPickupDeliveryAttribute(@Nullable CapiMpAttribute attribute) {
        List<CapiMpAttribute.Value> values = attribute != null ? attribute.values : null;
        if (values != null) {
            for (CapiMpAttribute.Value value : values) {
                if (Intrinsics.areEqual(value.id, "33") || Intrinsics.areEqual(value.id, "35")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan with "34" or "35"; e.g. value ids ["35"] make both this and
     * isPickupDeliveryAttribute true, while ["34"] makes only this true.
     */
    public static final boolean isShippingDeliveryAttribute(@Nullable CapiMpAttribute attribute) {
        List<CapiMpAttribute.Value> values = attribute != null ? attribute.values : null;
        if (values != null) {
            for (CapiMpAttribute.Value value : values) {
                if (Intrinsics.areEqual(value.id, "34") || Intrinsics.areEqual(value.id, "35")) {
                    return true;
                }
            }
        }
        return false;
    }
}
