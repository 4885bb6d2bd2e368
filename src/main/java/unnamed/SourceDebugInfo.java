/*
 * Marks classes with source-mapping text given as strings. Both the Java and the Kotlin retention
 * settings keep it in the class file but not at runtime, and it applies only to types.
 */
package unnamed;

import kotlin.SinceKotlin;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@SinceKotlin(version = "1.8")
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface SourceDebugInfo {
    public abstract String[] value();
}
