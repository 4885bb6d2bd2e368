/*
 * Runtime-retained annotation for methods and constructors that carries an array of strings and is
 * marked as a qualifier tied to MethodQualifierType.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@InheritAnnotation
@QualifierMarker(qualifier = MethodQualifierType.class)
@Documented
public @interface MethodStringTag {
    String[] value();
}
