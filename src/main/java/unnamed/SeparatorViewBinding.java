/*
 * View binding for a separator layout with no bound children, so it keeps only the root view. Both
 * inflate overloads inflate without attaching, then bind the new view.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SeparatorViewBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public static SeparatorViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SeparatorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent while not attaching lets it supply layout params, and the returned view is
      // always the inflated separator rather than parent.
      View root = inflater.inflate(ResourceIds11.LayoutResources.separator_view, parent, false);
      if (attachToParent) {
         // Calling this with attachToParent true and a null parent throws NullPointerException
         // here.
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static SeparatorViewBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new SeparatorViewBinding(rootView);
      }
   }

   private SeparatorViewBinding(@NonNull View rootView) {
      this.rootView = rootView;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }
}
