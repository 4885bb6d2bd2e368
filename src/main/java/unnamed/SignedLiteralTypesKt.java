/*
 * Returns the module's built-in Int, Long, Byte and Short types, in that order, as one collection.
 * A null module is rejected before any lookup.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public final class SignedLiteralTypesKt {

    @NonNull
    public static final Collection<EnhancementInfo> getAllSignedLiteralTypes(@NonNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "<this>");
        return (Collection) CollectionsKt.listOf(new SimpleKotlinType[]{module.getBuiltIns().getIntType(), module.getBuiltIns().getLongType(), module.getBuiltIns().getByteType(), module.getBuiltIns().getShortType()});
    }
}
