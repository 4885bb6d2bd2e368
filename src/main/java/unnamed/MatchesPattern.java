package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;

import javax.annotation.meta.When;

/**
 * The annotated element must be a String and must match the regex.
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo = String.class)
public @interface MatchesPattern {
    /** The regex to match */
	@RegEx
    String value();

    /** Java regex flags (see {@link Pattern}) */
    int flags() default 0;

    /** Validator for {@link MatchesPattern @MatchesPattern}. */
    class MatchesPatternValidator implements TypeQualifierValidator<MatchesPattern> {

        /**
         * The whole string must match, not just a part; value must be a String, or the cast
         * throws.
         */
        @Override
        public When forConstantValue(MatchesPattern annotation, Object value) {
            boolean matches = Pattern.compile(annotation.value(), annotation.flags()).matcher((String)value).matches();
            // A constant gives a definite answer, so only ALWAYS or NEVER is returned.
            return matches ? When.ALWAYS : When.NEVER;
        }
    }
}
