package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the bottom
 * bar of the checklist's navigation bar ({@code NavigationBarLayout}) that holds its main and secondary
 * buttons, stacked or side by side by its orientation; in single mode (while loading on a tablet or a
 * turned phone) only the main button shows.
 */
public final class BottomActionBar extends LinearLayout {
    private final Button actionButton;
    private final Button secondaryButton;

    public BottomActionBar(Context context, Button actionButton, Button secondaryButton) {
        super(context);
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        addView(actionButton);
        addView(secondaryButton);
    }

    public void setUseSingleMode(boolean singleMode) {
        secondaryButton.setVisibility(singleMode ? View.GONE : View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);
    }
}
