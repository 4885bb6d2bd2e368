package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class SeparatorViewBinding implements ViewBinding {
   @NonNull2
   private final View rootView;

   @NonNull2
   public static SeparatorViewBinding inflate(@NonNull2 LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull2
   public static SeparatorViewBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
      // Inflates unattached so the layout's own root is returned; it is added to parent below only
      // when requested.
      View root = inflater.inflate(ResourceIds11.LayoutResources.separator_view, parent, false);
      // parent must be non-null when attachToParent is true, otherwise addView throws.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull2
   public static SeparatorViewBinding bind(@NonNull2 View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new SeparatorViewBinding(rootView);
      }
   }

   private SeparatorViewBinding(@NonNull2 View rootView) {
      this.rootView = rootView;
   }

   @NonNull2
   @Override
   public View getRoot() {
      return this.rootView;
   }
}
