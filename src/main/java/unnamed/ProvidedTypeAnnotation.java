/*
 * A runtime-retained marker annotation for type uses and type parameters, linked to DefaultImpl
 * through @DefaultImplementation.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@DefaultImplementation(DefaultImpl.class)
@Documented
@Target({ ElementType.TYPE_USE, ElementType.TYPE_PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
public @interface ProvidedTypeAnnotation { }
