package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): a view
 * that the SDK's screen shows in its content container.
 */
public class PresentationContent {

    @NonNull
    public final View view;

    public PresentationContent(@NonNull View view) {
        this.view = view;
    }

    /** Shows the view again and lays it out anew (the floating task bar asks for it when the screen turns). */
    public void restore() {
        view.setAlpha(1f);
        view.requestLayout();
    }
}
