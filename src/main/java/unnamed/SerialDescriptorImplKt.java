/*
 * Structural equality and hashing for serial descriptors, based on serial names, type parameters
 * and each element's serial name and kind, not on annotations. equalsImpl returns true at once for
 * the same object. Otherwise obj must be a SerialDescriptor with the same serial name, type
 * parameters accepted by the typeParamsAreEqual callback, the same element count, and matching
 * element names and kinds at each index. hashCodeImpl combines the serial name, the typeParams
 * array and two rolling hashes over the element descriptors.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import java.util.Arrays;
import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;

@SourceDebugExtension("SMAP\nPluginGeneratedSerialDescriptor.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PluginGeneratedSerialDescriptor.kt\nkotlinx/serialization/internal/PluginGeneratedSerialDescriptorKt\n+ 2 Platform.common.kt\nkotlinx/serialization/internal/Platform_commonKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,134:1\n154#2:135\n154#2:139\n1789#3,3:136\n1789#3,3:140\n*S KotlinDebug\n*F\n+ 1 PluginGeneratedSerialDescriptor.kt\nkotlinx/serialization/internal/PluginGeneratedSerialDescriptorKt\n*L\n128#1:135\n129#1:139\n128#1:136,3\n129#1:140,3\n*E\n")
public final class SerialDescriptorImplKt {
    /**
     * Performs structural equality check between two serial descriptors
     */
    public static final <SD extends SerialDescriptor> boolean equalsImpl(SD sd, Object obj, UnaryFunction2<? super SD, Boolean> typeParamsAreEqual) {
        Intrinsics.checkNotNullParameter(sd, "<this>");
        Intrinsics.checkNotNullParameter(typeParamsAreEqual, "typeParamsAreEqual");
        if (sd == obj) {
            return true;
        }
        Intrinsics.reifiedOperationMarker(3, "SD");
        if (!(obj instanceof SerialDescriptor)) {
            return false;
        }
        // The name check runs first, so typeParamsAreEqual is called only when the names match; it
        // receives obj, not sd.
        if (!Intrinsics.areEqual(sd.getSerialName(), ((SerialDescriptor) obj).getSerialName()) || !((Boolean) ((UnaryFunction2) typeParamsAreEqual).invoke(obj)).booleanValue()) {
            return false;
        }
        // Counts are compared before the loop, so getElementDescriptor is called only for indices
        // that exist in both descriptors.
        if (sd.getElementsCount() != ((SerialDescriptor) obj).getElementsCount()) {
            return false;
        }
        int i = 0;
        int elementsCount = sd.getElementsCount();
        while (i < elementsCount) {
            int i2 = i;
            i++;
            // Only each element's own name and kind are compared, with no recursion, so two
            // descriptors whose elements differ only deeper inside still compare equal.
            if (!Intrinsics.areEqual(sd.getElementDescriptor(i2).getSerialName(), ((SerialDescriptor) obj).getElementDescriptor(i2).getSerialName()) || !Intrinsics.areEqual(sd.getElementDescriptor(i2).getKind(), ((SerialDescriptor) obj).getElementDescriptor(i2).getKind())) {
                return false;
            }
        }
        return true;
    }

    /**
     * This function calculates a hash code of a serial descriptor from its properties.
     * It takes into account:
     * * Serial name of the class
     * * Contents of the elements names
     * * Serial type of elements
     *
     * It does not take into account annotations, serializers and other non-structural properties.
     */
    public static final int hashCodeImpl(@NonNull SerialDescriptor serialDescriptor, @NonNull SerialDescriptor[] typeParams) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
        Intrinsics.checkNotNullParameter(typeParams, "typeParams");
        int hashCode = (31 * serialDescriptor.getSerialName().hashCode()) + Arrays.hashCode(typeParams);
        Iterable elementDescriptors = SerialDescriptorsKt.getElementDescriptors(serialDescriptor);
        int i = 1;
        Iterable iterable = elementDescriptors;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i * 31;
            String serialName = ((SerialDescriptor) next).getSerialName();
            // The rolling hash starts at 1 and is multiplied by 31 for each element; a null serial
            // name adds 0.
            i = i2 + (serialName != null ? serialName.hashCode() : 0);
        }
        int i3 = hashCode * 31;
        int i4 = 1;
        for (Object next2 : iterable) {
            SerialKind kind = ((SerialDescriptor) next2).getKind();
            i4 = (31 * i4) + (kind != null ? kind.hashCode() : 0);
        }
        // With name hash h, typeParams hash t, element-name hash n and kind hash k, the result is
        // ((31*h + t)*31 + n)*31 + k, in int arithmetic that wraps on overflow. With no elements,
        // n and k both stay 1.
        return (i3 + i) * 31 + i4;
    }
}
