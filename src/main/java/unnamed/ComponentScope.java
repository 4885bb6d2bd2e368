package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Meta-annotation applied to other annotation types.
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface ComponentScope {
}
