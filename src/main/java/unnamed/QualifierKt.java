/*
 * Factory functions for Koin qualifiers: string forms wrap the given name in a StringQualifier,
 * enum forms turn the constant into a lowercase StringQualifier through getQualifier, and
 * type-parameter forms build a TypeQualifier. The _q, named and qualifier variants of each form
 * build the same kind of qualifier from the same input.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.koin.core.qualifier.Qualifier;

public final class QualifierKt {
    @NotNull
    public static final StringQualifier _q(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new StringQualifier(str);
    }

    @NotNull
    public static final StringQualifier named(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new StringQualifier(str);
    }

    @NotNull
    public static final StringQualifier qualifier(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new StringQualifier(str);
    }

    public static final <T> TypeQualifier _q() {
        Intrinsics.reifiedOperationMarker(4, "T");
        return new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier named(@NotNull Enum<E> enumValue) {
        Intrinsics.checkNotNullParameter(enumValue, "enum");
        return getQualifier(enumValue);
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier qualifier(@NotNull Enum<E> enumValue) {
        Intrinsics.checkNotNullParameter(enumValue, "enum");
        return getQualifier(enumValue);
    }

    public static final <T> TypeQualifier named() {
        Intrinsics.reifiedOperationMarker(4, "T");
        return new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
    }

    public static final <T> TypeQualifier qualifier() {
        Intrinsics.reifiedOperationMarker(4, "T");
        return new TypeQualifier(Reflection.getOrCreateKotlinClass(Object.class));
    }

    @NotNull
    public static final <E extends Enum<E>> Qualifier getQualifier(@NotNull Enum<E> enumValue) {
        Intrinsics.checkNotNullParameter(enumValue, "<this>");
        // Uses toString rather than name, so an enum that overrides toString is qualified by that
        // text; toLowerCase() uses the default locale, e.g. a constant PROD becomes the qualifier
        // prod.
        String lowerCase = enumValue.toString().toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return new StringQualifier(lowerCase);
    }
}
