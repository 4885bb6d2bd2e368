/*
 * A runtime-retained annotation for parameters that carries an int array and names IntArrayHandler
 * through HandledBy.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@HandledBy(IntArrayHandler.class)
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface IntArrayAnnotation {
    /**
     * Has no default, so each use site must supply it.
     */
    int[] ints();
}
