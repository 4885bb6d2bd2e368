/*
 * Marks methods for readers and source tools only; with SOURCE retention the marker is dropped
 * from class files, so reflection never sees it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
  public @interface MethodMarker {
  }
