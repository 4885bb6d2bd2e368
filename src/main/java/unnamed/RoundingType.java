/*
 * Source-retained annotation holding two int constants: ROUNDED is 0, CUT is 1.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RoundingType {
    public static final int CUT = 1;
    public static final int ROUNDED = 0;
}
