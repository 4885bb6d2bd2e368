package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Combination of {@link ElementType#CONSTRUCTOR} and {@link ElementType#METHOD}.
 */
@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface ConstructorOrMethodMarker {
}
