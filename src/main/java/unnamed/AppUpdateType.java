/*
 * Annotation holding two int constants, 0 and 1, kept in class files but not at runtime.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface AppUpdateType {

    int FLEXIBLE = 0;

    int IMMEDIATE = 1;
}
