/*
 * Runtime-retained annotation whose empty @Target forbids writing it on any declaration; it is
 * marked as the hierarchy default and as the default for exception parameters.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

@DefaultImplementation(DefaultImpl.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@HierarchyDefault
@DefaultForLocation(TypeUseLocation.EXCEPTION_PARAMETER)
public @interface RepeatableTypeUseMarker {}
