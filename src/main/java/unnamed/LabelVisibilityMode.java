/*
 * Integer label visibility constants; with SOURCE retention the annotation is absent from compiled
 * classes, and only these values remain.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Defines label visibility modes.
 */
@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface LabelVisibilityMode {
  int LABEL_VISIBILITY_AUTO = -1;
  int LABEL_VISIBILITY_LABELED = 1;
  int LABEL_VISIBILITY_SELECTED = 0;
  int LABEL_VISIBILITY_UNLABELED = 2;
}
