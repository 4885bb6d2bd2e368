package unnamed;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the floating
 * task bar's strip, which the presenter attaches beside the task card as its accessory: the skin-coloured
 * side bar, the task bar's title and the dismiss button (the model's two images for its pressed and normal
 * states). It sits below the card on a phone held upright, else above it; the card's bounds leave its
 * height free ({@code TaskScreenController.buildOverlayParams}).
 */
public class FloatingBarView extends LinearLayout implements ChatHeadsView {

    /** The strip's height in dp. */
    private static final int HEIGHT_DP = 48;

    private final FloatingBarModel model;
    private final DeviceUtils deviceUtils;
    private final View sideBar;
    private final TextView title;
    private final ImageView dismiss;

    public FloatingBarView(Context context, FloatingBarModel model, TaskBarListener listener) {
        super(context);
        this.model = model;
        this.deviceUtils = new DeviceUtils(context);
        setGravity(Gravity.CENTER_VERTICAL);
        sideBar = new View(context);
        title = new TextView(context);
        dismiss = new ImageView(context);
        dismiss.setOnClickListener(v -> listener.onDismiss());
        addView(sideBar, new LayoutParams(DensityUtils.dpToPx(6), ViewGroup.LayoutParams.MATCH_PARENT));
        addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addView(dismiss, new LayoutParams(DensityUtils.dpToPx(HEIGHT_DP), DensityUtils.dpToPx(HEIGHT_DP)));
        update();
    }

    /** The room in dp that the card leaves for the strip. */
    public int getAccessoryOffset() {
        return HEIGHT_DP;
    }

    /** Draws the strip again from the model. */
    public void update() {
        setBackgroundColor(model.popupBackgroundColor);
        sideBar.setBackgroundColor(model.leftSideBarBackgroundColor);
        title.setText(model.titleText);
        title.setTextColor(model.descriptionTextColor);
        StateListDrawable images = new StateListDrawable();
        if (model.dismissImagePressedStateButton != null) {
            images.addState(new int[]{android.R.attr.state_pressed}, new BitmapDrawable(getResources(), model.dismissImagePressedStateButton));
        }
        if (model.dismissImageDefaultStateButton != null) {
            images.addState(new int[0], new BitmapDrawable(getResources(), model.dismissImageDefaultStateButton));
        }
        dismiss.setImageDrawable(images);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(HEIGHT_DP));
        boolean below = !deviceUtils.isTablet() && deviceUtils.isPortrait();
        params.addRule(below ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
        return params;
    }

    @Override
    public void restore() {
        setAlpha(1f);
        setVisibility(VISIBLE);
        update();
    }
}
