/*
 * A dialog preference that lets the user pick a time of day on a 24-hour TimePicker and stores it
 * as a long of milliseconds. The hours and minutes fields hold the current value; they feed both
 * the summary and the picker when the dialog opens. onSetInitialValue fills them from the
 * persisted or default value. onDialogClosed replaces them only when OK is pressed and the change
 * listener accepts the new value.
 */
package nl.brisabex.android.activity.preferences;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import nl.brisabex.android.R;

public class TimePreference extends DialogPreference {

    /**
     * Created in onCreateDialogView. It stays null until the dialog is first shown.
     */
    private TimePicker picker = null;

    private int hours;
    private int minutes;

    public TimePreference(Context context) {
        this(context, null);
    }

    public TimePreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setPositiveAndNegativeButtonText();
    }

    public TimePreference(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setPositiveAndNegativeButtonText();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TimePreference(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        setPositiveAndNegativeButtonText();
    }

    private void setPositiveAndNegativeButtonText() {
        setPositiveButtonText(R.string.ok);
        setNegativeButtonText(R.string.cancel);
    }

    @Override
    public CharSequence getSummary() {
        // Minutes are zero-padded, so 7 hours and 5 minutes show as "7:05".
        return String.format("%d:%02d", hours, minutes);
    }

    @Override
    protected void onBindDialogView(final View v) {
        super.onBindDialogView(v);

        // Works because DialogPreference calls onCreateDialogView, which sets picker, before
        // binding the view.
        picker.setCurrentHour(hours);
        picker.setCurrentMinute(minutes);
    }

    @Override
    protected View onCreateDialogView() {
        picker = new TimePicker(getContext());
        picker.setIs24HourView(true);
        return picker;
    }

    @Override
    protected void onDialogClosed(final boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        if (positiveResult) {
            // Hours times 3600 plus minutes times 60 gives seconds, which are then scaled to
            // milliseconds. For example, 7:30 gives 27000 seconds and 27,000,000 ms.
            final long minutes = picker.getCurrentHour() * 60 * 60 + picker.getCurrentMinute() * 60;
            final long millis = minutes * 1000;

            // The fields and summary are updated and the value is persisted only if the
            // change listener accepts it.
            if (callChangeListener(millis)) {
                hours = picker.getCurrentHour();
                this.minutes = picker.getCurrentMinute();
                setSummary(getSummary());
                persistLong(millis);
                notifyChanged();
            }
        }
    }

    @Override
    protected Object onGetDefaultValue(final TypedArray a, final int index) {
        // The XML default is kept as a string and parsed as a long in onSetInitialValue.
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(final boolean restoreValue, final Object defaultValue) {
        final long millis;
        if (restoreValue) {
            if (defaultValue == null) {
                millis = getPersistedLong(System.currentTimeMillis());
            } else {
                millis = Long.parseLong(getPersistedString((String) defaultValue));
            }
        } else {
            if (defaultValue == null) {
                millis = System.currentTimeMillis();
            } else {
                millis = Long.parseLong((String) defaultValue);
            }
        }

        // For 27,000,000 ms, hours is 7, and the remainder of 1,800,000 divided by 60,000 gives 30
        // minutes.
        hours = (int) Math.floor(millis / (3600 * 1000.0));
        minutes = (int) Math.floor((millis % (3600 * 1000)) / (60 * 1000));

        setSummary(getSummary());
    }

}
