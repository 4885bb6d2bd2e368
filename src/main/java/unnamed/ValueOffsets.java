/*
 * Runtime-retained type-use qualifier, declared a subtype of ParentQualifier, that carries two
 * string arrays named value and offset.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@SubtypeQualifier(ParentQualifier.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface ValueOffsets {
    @StringArrayArg
    String[] value();

    @StringArrayArg
    String[] offset();
}
