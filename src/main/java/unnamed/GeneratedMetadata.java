/*
 * Declares a class-level annotation kept at runtime, with version, string, string-array and
 * int-array members that all have defaults.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

// Members keep their short JVM names because they are read by those names.
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@AllowedTargets(allowedTargets = {AnnotationTarget.CLASS})
@SinceVersion(version = "1.3")
public @interface GeneratedMetadata {
    // The only member with a non-empty default: an omitted value reads back as 1, while every
    // other member reads back as an empty string or array.
    @JvmMemberName(name = "v")
    int v() default 1;

    @JvmMemberName(name = "c")
    String c() default "";

    @JvmMemberName(name = "s")
    String[] s() default {};

    @JvmMemberName(name = "n")
    String[] n() default {};

    @JvmMemberName(name = "f")
    String f() default "";

    @JvmMemberName(name = "l")
    int[] l() default {};

    @JvmMemberName(name = "i")
    int[] i() default {};

    @JvmMemberName(name = "m")
    String m() default "";
}
