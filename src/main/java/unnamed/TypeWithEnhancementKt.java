/*
 * Carries an enhancement type alongside a Kotlin type. getEnhancement reads the enhancement from a
 * TypeWithEnhancement and gives null for any other type. wrapEnhancement strips any existing
 * wrapper down to its origin and then wraps it again with the new enhancement. The
 * inheritEnhancement overloads copy the origin's enhancement, transformed or as it is, onto
 * another type by going through wrapEnhancement.
 */
package unnamed;

import androidx.annotation.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

@SourceDebugExtension({"SMAP\nTypeWithEnhancement.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TypeWithEnhancement.kt\norg/jetbrains/kotlin/types/TypeWithEnhancementKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,169:1\n1549#2:170\n1620#2,3:171\n1726#2,3:174\n*S KotlinDebug\n*F\n+ 1 TypeWithEnhancement.kt\norg/jetbrains/kotlin/types/TypeWithEnhancementKt\n*L\n97#1:170\n97#1:171,3\n112#1:174,3\n*E\n"})
public final class TypeWithEnhancementKt {
    @NotNull
    public static final UnwrappedType inheritEnhancement(@NotNull UnwrappedType originInfo, @NotNull KotlinType origin, @NotNull Function1<? super KotlinType, ? extends KotlinType> transform) {
        Intrinsics.checkNotNullParameter(originInfo, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(transform, "transform");
        KotlinType enhancement = getEnhancement(origin);
        return wrapEnhancement(originInfo, enhancement != null ? transform.invoke(enhancement) : null);
    }

    @NotNull
    public static final UnwrappedType inheritEnhancement(@NotNull UnwrappedType originInfo, @NotNull KotlinType origin) {
        Intrinsics.checkNotNullParameter(originInfo, "<this>");
        Intrinsics.checkNotNullParameter(origin, "origin");
        return wrapEnhancement(originInfo, getEnhancement(origin));
    }

    @Nullable
    public static final KotlinType getEnhancement(@NotNull KotlinType enhancementInfo) {
        Intrinsics.checkNotNullParameter(enhancementInfo, "<this>");
        if (enhancementInfo instanceof TypeWithEnhancement) {
            return ((TypeWithEnhancement) enhancementInfo).getEnhancement();
        }
        return null;
    }

    @NotNull
    public static final UnwrappedType wrapEnhancement(@NotNull UnwrappedType originInfo, @Nullable KotlinType enhancementInfo) {
        Intrinsics.checkNotNullParameter(originInfo, "<this>");
        if (originInfo instanceof TypeWithEnhancement) {
            return wrapEnhancement(((TypeWithEnhancement) originInfo).getOrigin(), enhancementInfo);
        }
        if (enhancementInfo == null || Intrinsics.areEqual(enhancementInfo, originInfo)) {
            return originInfo;
        }
        if (originInfo instanceof SimpleType) {
            return new SimpleTypeWithEnhancement((SimpleType) originInfo, enhancementInfo);
        }
        if (originInfo instanceof FlexibleType) {
            return new FlexibleTypeWithEnhancement((FlexibleType) originInfo, enhancementInfo);
        }
        // Any unwrapped type that is neither a SimpleType nor a FlexibleType reaches this throw.
        throw new NoWhenBranchMatchedException();
    }
}
