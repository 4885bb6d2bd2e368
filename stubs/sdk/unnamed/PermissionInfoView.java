package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * permission check's welcome page, its text in the card's text colour.
 */
public class PermissionInfoView extends TextView {

    public PermissionInfoView(Context context, CardTheme theme, StudyPermissionConfig config) {
        super(context);
        setText(config.welcomeText);
        setTextSize(16);
        setTextColor(theme.getTextColor());
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
