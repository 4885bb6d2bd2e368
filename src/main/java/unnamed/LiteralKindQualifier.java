/*
 * Declares a type annotation that stays readable through reflection at runtime. It can be placed
 * on type uses and type parameters. Its meta-annotations name two supertypes, string and primitive
 * literals, explicit lower and upper bounds, and constructor results as its default location.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.LiteralKind;
import org.checkerframework.framework.qual.TypeUseLocation;

@SubtypeOf({SuperQualifier.class, ValueRange.class})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@QualifierForLiterals({LiteralKind.STRING, LiteralKind.PRIMITIVE})
@BoundLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@DefaultLocation(TypeUseLocation.CONSTRUCTOR_RESULT)
public @interface LiteralKindQualifier {
}
