package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * microphone check's error page, the error text centred on a white card (beside the navigation bar's
 * buttons, which the check sets).
 */
public class CardLayout extends LinearLayout implements LayoutAdjustable {
    public final TextView textView;

    public CardLayout(Context context, AudioCheckConfig audioCheckConfig, CardTheme cardTheme, DeviceUtils layoutConfig) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFFFFF);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(DensityUtils.dpToPx(20), DensityUtils.dpToPx(30), DensityUtils.dpToPx(20), DensityUtils.dpToPx(30));
        textView.setLayoutParams(params);
        textView.setTextSize(16.0f);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setText(audioCheckConfig.errorText);
        textView.setTextColor(cardTheme.getTextColor());
        addView(textView);
    }

    @Override
    public void adjustLayout() {
    }
}
