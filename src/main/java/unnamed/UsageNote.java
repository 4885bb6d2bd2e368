/*
 * Source-only annotation with a type and a reason; empty targets permit it only nested inside
 * other annotations.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@kotlin.annotation.Target(allowedTargets = {})
public @interface UsageNote {
  String type();

  String reason();
}
