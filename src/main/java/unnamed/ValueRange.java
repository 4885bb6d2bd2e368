/*
 * Declares a runtime-retained type-use annotation, validated by ValueRangeValidator and allowed
 * only on receivers, parameters and return types. Its single int value is optional and reads as -1
 * when omitted.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.framework.qual.TypeUseLocation;

/**
 * Declares the validated value range of <code>int</code> values.
 */
@ValidatedBy(ValueRangeValidator.class)
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
@ApplicableLocations({TypeUseLocation.RECEIVER, TypeUseLocation.PARAMETER, TypeUseLocation.RETURN})
public @interface ValueRange {

	int value() default -1;

}
