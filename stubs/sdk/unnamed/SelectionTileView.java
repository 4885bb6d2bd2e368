package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * permission check's page of the permissions that are held, one line each for the microphone and the camera
 * when they are shown, in the card's text colour.
 */
public class SelectionTileView extends LinearLayout {
    public final DeviceUtils deviceUtils;

    public SelectionTileView(Context context, StudyPermissionConfig config, CardTheme theme, DeviceUtils deviceUtils,
                             boolean showMicrophone, boolean showCamera) {
        super(context);
        this.deviceUtils = deviceUtils;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        if (showMicrophone) {
            addLine(context, config.permissionsAudioText, theme);
        }
        if (showCamera) {
            addLine(context, config.permissionsVideoText, theme);
        }
    }

    private void addLine(Context context, String text, CardTheme theme) {
        TextView line = new TextView(context);
        line.setText(text);
        line.setTextSize(16);
        line.setTextColor(theme.getTextColor());
        line.setPadding(0, DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(8));
        addView(line);
    }
}
