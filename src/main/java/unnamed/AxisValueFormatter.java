/*
 * Converts a float axis value into non-null display text and defines four int label-position
 * constants.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface AxisValueFormatter {

    @NonNull
    String getFormattedValue(float value);

    int LABEL_FLOATING = 0;

    int LABEL_WITHIN_BOUNDS = 1;

    int LABEL_GONE = 2;

    int LABEL_VISIBLE = 3;

}
