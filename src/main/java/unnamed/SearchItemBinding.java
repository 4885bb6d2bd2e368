/*
 * View binding for a search result row, which inflates the layout and finds its title and subtitle
 * text views by id. Both inflate overloads end in bind, the one place where views are looked up
 * and the binding is built.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import nl.brisabex.android.R;

public final class SearchItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final TextView previewSubtitle;
   @NonNull
   public final TextView previewTitle;

   @NonNull
   public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
      return SearchItemBinding.inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // false is always passed here, so parent only supplies layout params, and the view is added
      // afterwards only when attachToParent is true. In that case parent must be non-null.
      View view = inflater.inflate(R.layout.search_item_layout, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return SearchItemBinding.bind(view);
   }

   private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView previewSubtitle, @NonNull TextView previewTitle) {
      this.rootView = rootView;
      this.previewSubtitle = previewSubtitle;
      this.previewTitle = previewTitle;
   }

   @NonNull
   public static SearchItemBinding bind(@NonNull View view) {
      // id holds the view id that was looked up last, for the error message
      int id = R.id.preview_subtitle;
      TextView previewSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (previewSubtitle != null) {
         id = R.id.preview_title;
         TextView previewTitle = (TextView) ViewBindings.findChildViewById(view, id);
         if (previewTitle != null) {
            // The root is cast to LinearLayout, so the bound view must be a LinearLayout or a
            // ClassCastException is thrown.
            return new SearchItemBinding(((LinearLayout)view), previewSubtitle, previewTitle);
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
