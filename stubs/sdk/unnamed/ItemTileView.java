package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the content of
 * the checklist's screen share step (ScreenShareFeature): its two texts, the first in the cards' text colour.
 */
public final class ItemTileView extends LinearLayout {
    public ItemTileView(Context context, InfoTexts texts, CardTheme theme, DeviceUtils layoutConfig) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        int pad = DensityUtils.dpToPx(20);
        setPadding(pad, pad, pad, pad);
        TextView primary = new TextView(context);
        primary.setText(texts.primaryText);
        primary.setTextSize(16.0f);
        primary.setTextColor(theme != null ? theme.getTextColor() : 0xFF444444);
        TextView secondary = new TextView(context);
        secondary.setText(texts.secondaryText);
        secondary.setTextColor(0xFF888888);
        secondary.setPadding(0, pad, 0, 0);
        addView(primary);
        addView(secondary);
    }
}
