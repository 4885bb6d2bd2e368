package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention keeps the marker readable through reflection on annotated type uses.
 */
@Retention(RetentionPolicy.RUNTIME)
@ParentQualifier(value = RootQualifier.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Documented
public @interface TypeUseMarker {
	// No default, so every use must supply value.
	String[] value();
}
