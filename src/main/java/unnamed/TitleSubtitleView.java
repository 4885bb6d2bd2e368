/*
 * Builds a centered, white, vertical block with a bold 18sp title above a 16sp subtitle, both
 * colored from the theme. The texts are taken from the tab's error descriptions, and which pair is
 * used depends on the selected and alternate flags. The constructor builds both children before it
 * calls updateTexts, because updateTexts writes into them. Since the flags are final, later calls
 * to updateTexts pick the same pair again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * implement title and subtitle view
 */
public final class TitleSubtitleView extends LinearLayout {

    public final StudyPermissionConfig tab;
    public final boolean selected;
    public final boolean alternate;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * implement title and subtitle view
     */
    public TitleSubtitleView(Context context, StudyPermissionConfig tab, CardTheme theme, boolean selected, boolean alternate) {
        super(context);
        this.tab = tab;
        this.selected = selected;
        this.alternate = alternate;

        // The view fills its parent's width and is only as tall as its two lines of text.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFFFFF);

        titleView = new TextView(context);
        // TextView.setTextSize takes sp by default, so the sizes follow the user's font scale.
        titleView.setTextSize(18);
        titleView.setTextColor(theme.getTextColor());
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A 20dp gap, converted to pixels, separates the title from the subtitle.
        titleParams.setMargins(0, 0, 0, DensityUtils.dpToPx(20));
        addView(titleView, titleParams);

        subtitleView = new TextView(context);
        subtitleView.setTextSize(16);
        subtitleView.setTextColor(theme.getTextColor());
        subtitleView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(subtitleView);

        // The IDs are fixed numbers, so several of these views in one hierarchy share the same
        // IDs.
        setId(400);
        titleView.setId(401);
        subtitleView.setId(402);

        updateTexts();
    }

    public final void updateTexts() {
        StudyPermissionConfig tabContent = this.tab;
        // Selected without alternate uses the audio texts, and alternate without selected uses the
        // video texts. When both flags are true or both are false, the "both" texts are used.
        if (selected && !alternate) {
            titleView.setText(tabContent.errorAudioPrimaryDescription);
            subtitleView.setText(tabContent.errorAudioSecondaryDescription);
        } else if (!selected && alternate) {
            titleView.setText(tabContent.errorVideoPrimaryDescription);
            subtitleView.setText(tabContent.errorVideoSecondaryDescription);
        } else {
            titleView.setText(tabContent.errorBothPrimaryDescription);
            subtitleView.setText(tabContent.errorBothSecondaryDescription);
        }
    }
}
