/*
 * Runtime-retained method annotation giving an HTTP method, an optional path that defaults to
 * empty, and whether a body is sent, which defaults to false.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HttpEndpoint {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
