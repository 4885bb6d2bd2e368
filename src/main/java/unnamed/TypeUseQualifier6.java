/*
 * Annotation with no members for type uses and type parameters, linked to TypeLabels2.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeLabelRef(TypeLabels2.class)
public @interface TypeUseQualifier6 {
}
