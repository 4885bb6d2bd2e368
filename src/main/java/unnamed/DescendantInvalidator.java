package unnamed;

import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Forwards a descendant invalidation of the compose view to its parent through
 * [ViewParent.onDescendantInvalidated], which exists from API 26 on.
 */
@StabilityInferred(
   parameters = 1
)
@RequiresApi(26)
public final class DescendantInvalidator {
   public static final int $stable = 0;
   @NonNull
   public static final DescendantInvalidator INSTANCE = new DescendantInvalidator();

   private DescendantInvalidator() {
   }

   /**
    * Kept out of line so the API 26 call stays in its own method, behind the class's API 26
    * requirement.
    */
   @DoNotInline
   public final void onDescendantInvalidated(@NonNull AndroidComposeView composeView) {
      ViewParent parent = composeView.getParent();
      // A detached view has no parent, so there is nothing to notify.
      if (parent != null) {
         // The view is passed as both child and target because it is the parent's direct child.
         parent.onDescendantInvalidated(composeView, composeView);
      }

   }
}
