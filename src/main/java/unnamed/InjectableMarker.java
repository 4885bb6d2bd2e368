/*
 * Runtime-retained meta-annotation for types, flagged as a qualifier, with fields, methods and
 * parameters declared as its qualifier-default targets.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@MetaAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@QualifierDefault({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@QualifierMarker
public @interface InjectableMarker {
}
