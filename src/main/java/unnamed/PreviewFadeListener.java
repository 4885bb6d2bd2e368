/*
 * Animation listener that hides a given view once its animation ends; PreviewTransitionListener
 * uses it to remove the preview image after the fade-out.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.animation.Animation;

public final class PreviewFadeListener extends AnimationListenerAdapter {
    final View $preview;

    public PreviewFadeListener(final View $preview) {
        this.$preview = $preview;
    }

    @Override
    public void onAnimationEnd(@NonNull final Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        final View $preview = this.$preview;
        // A null view is allowed and simply skipped.
        if ($preview != null) {
            $preview.setVisibility(View.GONE);
        }
    }
}
