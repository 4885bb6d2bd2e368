/*
 * Contract for a time-picker display: callers set the active selection, rotate the hand, supply
 * value labels and push the current hour, minute and format; the nested markers are source-only.
 */
package unnamed;

import androidx.annotation.StringRes;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface TimePickerView {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectionMarker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUnitMarker {
    }

    void setActiveSelection(int selection);

    void setHandRotation(float rotation);

    void setValues(String[] values, @StringRes int index);

    void updateTime(int hourOfDay, int minute, @ValueRange(from = 0) int format);
}
