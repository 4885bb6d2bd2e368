/*
 * Builds, entirely in code, a full-screen white panel holding a half-transparent tinted audio icon
 * and a message text, taken from an audio-check config and a card theme. The two are placed side
 * by side or stacked, depending on orientation and device type.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;
import android.view.Gravity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlaceholderLayout extends LinearLayout implements LayoutAdjustable {
    public final Context context;
    public final DeviceUtils layoutConfig;
    public final VolumeIndicatorView imageView;

    public PlaceholderLayout(Context context, AudioCheckConfig audioCheckConfig, CardTheme cardTheme, DeviceUtils layoutConfig) {
        super(context);
        this.context = context;
        this.layoutConfig = layoutConfig;
        // The layout fills its parent on both axes and centers the children.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        // Fixed ids give the views stable lookups through findViewById: 500 for the panel, 502 for
        // the icon and 501 for the text.
        setId(500);
        // A square of 170 dp, converted to pixels for the current screen density.
        LayoutParams imageViewLayoutParams = new LayoutParams(DensityUtils.dpToPx(170), DensityUtils.dpToPx(170));
        VolumeIndicatorView imageView = new VolumeIndicatorView(audioCheckConfig.getTintColor(),
                context, audioCheckConfig.getAudioIcon());
        imageView.setIconColor(audioCheckConfig.getTintColor());
        imageView.setLayoutParams(imageViewLayoutParams);
        imageView.setAlpha(0.5f);
        imageView.setId(502);
        this.imageView = imageView;
        TextView textView = new TextView(context);
        // MATCH_PARENT width and WRAP_CONTENT height, so the text spans the row and grows with its
        // content.
        LayoutParams linearLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Margins are 20 dp left and right and 30 dp top and bottom, following the setMargins
        // order of left, top, right, bottom.
        linearLayoutParams.setMargins(
                DensityUtils.dpToPx(20),
                DensityUtils.dpToPx(30),
                DensityUtils.dpToPx(20),
                DensityUtils.dpToPx(30));
        textView.setLayoutParams(linearLayoutParams);
        textView.setTextSize(16.0f);
        textView.setGravity(Gravity.CENTER);
        textView.setText(audioCheckConfig.getAudioText());
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(cardTheme.getTextColor());
        textView.setId(501);
        // The icon is added first, so it sits on the left in horizontal mode and on top in
        // vertical mode.
        addView(imageView);
        addView(textView);
        // Called last, once both children exist, to set the starting orientation.
        adjustLayout();
    }

    /**
     * Reads the configuration at call time, so after the constructor's call a rotation only takes
     * effect when this method is called again.
     */
    @Override
    public final void adjustLayout() {
        // Only landscape phones get HORIZONTAL (icon beside text); tablets and portrait get
        // VERTICAL.
        setOrientation((context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) && !layoutConfig.isTablet()
            ? HORIZONTAL : VERTICAL);
    }
}
