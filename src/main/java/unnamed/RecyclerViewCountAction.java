/*
 * A view action that reads the item count of a RecyclerView's adapter into the first slot of an
 * array the caller supplies. The caller reads the count from that slot after Espresso has run the
 * action.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.espresso.UiController;
import androidx.test.espresso.ViewAction;
import androidx.test.espresso.matcher.ViewMatchers;

import org.hamcrest.Matcher;

public final class RecyclerViewCountAction implements ViewAction {
   /**
    * The caller shares this array. Only index 0 is written, so the array needs at least one
    * element.
    */
   final int[] numberOfAdapterItems;

   public RecyclerViewCountAction(int[] numberOfAdapterItems) {
      this.numberOfAdapterItems = numberOfAdapterItems;
   }

   @Override
   @NotNull
   public Matcher<View> getConstraints() {
      // Espresso rejects any matched view that is not a RecyclerView before perform runs, so the
      // cast below holds.
      Matcher<View> assignableFrom = ViewMatchers.isAssignableFrom(RecyclerView.class);
      Intrinsics.checkNotNullExpressionValue(assignableFrom, "isAssignableFrom(...)");
      return assignableFrom;
   }

   @Override
   @NotNull
   public String getDescription() {
      return "getting list view count";
   }

   @Override
   public void perform(@NotNull UiController uiController, @NotNull View view) {
      Intrinsics.checkNotNullParameter(uiController, "uiController");
      Intrinsics.checkNotNullParameter(view, "view");
      RecyclerView.Adapter adapter = ((RecyclerView)view).getAdapter();
      // With no adapter set, the slot keeps the value the caller put there, which is 0 when called
      // from getRecyclerViewAdapterCount.
      if (adapter != null) {
         this.numberOfAdapterItems[0] = adapter.getItemCount();
      }

   }
}
