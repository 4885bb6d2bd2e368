package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Marks the annotated method in a `Dao` class as an insert method.
 *
 * @param onConflict: The conflict resolution strategy for the insert
 *   operation.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
@KotlinTarget(allowedTargets = AnnotationTarget.FUNCTION)
@KotlinRetention(AnnotationRetention.BINARY)
public @interface Insert {
  /**
   * Class retention keeps this in class files but hides it from runtime reflection. onConflict
   * must be an OnConflictStrategy value and is 3 when omitted.
   */
  @OnConflictStrategy int onConflict() default 3;
  /**
   * The entity on which to perform the insert operation.
   */
  Class<?> entity() default Object.class;
}
