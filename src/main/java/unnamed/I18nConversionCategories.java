/*
 * Type-use qualifier that carries an array of I18nConversionCategory values and is declared a
 * subtype of UnknownI18nFormat; runtime retention keeps it visible to reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.checkerframework.checker.i18nformatter.qual.I18nConversionCategory;

@SubtypeOf(UnknownI18nFormat.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface I18nConversionCategories {

    I18nConversionCategory[] value();

}
