/*
 * Tests whether a search attribute matches any of the given special types by comparing each type's
 * key with the attribute's key or name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;
import com.evtetec.android.feature.search.data.SearchAttribute;

/**
 * Check if [SearchAttribute.key] or [SearchAttribute.name] matches
 * with the key of any of the given [SearchNonAttributeEnum]
 */
@SourceDebugExtension("SMAP\nSearchAttributeExt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SearchAttributeExt.kt\ncom/horizon/android/feature/search/util/SearchAttributeExtKt\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n*L\n1#1,8:1\n12474#2,2:9\n*S KotlinDebug\n*F\n+ 1 SearchAttributeExt.kt\ncom/horizon/android/feature/search/util/SearchAttributeExtKt\n*L\n7#1:9,2\n*E\n")
public final class SearchAttributeExtKt {

    /**
     * Returns true on the first type whose key equals either the attribute's key or its name, and
     * returns false when types is empty. Because Intrinsics.areEqual treats two nulls as equal, a
     * type with a null key matches an attribute whose key or name is null.
     */
    public static final boolean isSpecialAttributeType(@NotNull SearchAttribute searchAttribute, @NotNull SearchNonAttributeEnum... types) {
        // Null arguments fail fast with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(searchAttribute, "<this>");
        Intrinsics.checkNotNullParameter(types, "types");
        boolean z = false;
        for (SearchNonAttributeEnum searchNonAttributeEnum : types) {
            if (Intrinsics.areEqual(searchNonAttributeEnum.getKey(), searchAttribute.getKey()) ||
                    Intrinsics.areEqual(searchNonAttributeEnum.getKey(), searchAttribute.getName())
            ) {
                z = true;
                break;
            }
        }
        return z;
    }
}
