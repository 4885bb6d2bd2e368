package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the storage
 * check's warning card, its text in the card's text colour.
 */
public class ItemCardLayout extends TextView {
    public final DeviceUtils deviceUtils;

    public ItemCardLayout(Context context, StorageWarningConfig config, CardTheme theme, DeviceUtils deviceUtils) {
        super(context);
        this.deviceUtils = deviceUtils;
        setText(config.text);
        setTextSize(16);
        setTextColor(theme.getTextColor());
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
