package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): the
 * accessory that the presenter attaches beside the content card ({@code PresentationManager.attachAccessory},
 * {@code AccessoryTransition} adds its view to the activity's wrapper, which keeps it as {@code overlayHelper});
 * only the members its callers use.
 */
public interface ChatHeadsView {
    View getView();

    ViewGroup.LayoutParams createLayoutParams();

    /** Puts the view back as it was before a task bar moved it. */
    void restore();
}
