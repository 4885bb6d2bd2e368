/*
 * Runtime-retained field annotation carrying two boolean flags, serialize and deserialize, each
 * true unless set, so reflective code can read them.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationControl {

    public boolean serialize() default true;

    public boolean deserialize() default true;
}
