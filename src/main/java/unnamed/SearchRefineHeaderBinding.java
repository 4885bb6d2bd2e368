/*
 * View binding for a layout whose root is a single TextView. inflate builds the view, adds it to
 * the parent when asked, and passes it to bind, which wraps it. The one-argument inflate passes no
 * parent and does not attach.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class SearchRefineHeaderBinding implements ViewBinding {
   @NonNull
   private final TextView rootView;

   @NonNull
   public static SearchRefineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public TextView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SearchRefineHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated without attaching, so the root view itself comes back and is then
      // added by hand. With attachToParent true, parent must be non-null.
      View view = inflater.inflate(ResourceIds10.LayoutRes.search_refine_header_selection_layout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   private SearchRefineHeaderBinding(@NonNull TextView rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public static SearchRefineHeaderBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The cast throws ClassCastException if the view is not a TextView.
         return new SearchRefineHeaderBinding((TextView)rootView);
      }
   }
}
