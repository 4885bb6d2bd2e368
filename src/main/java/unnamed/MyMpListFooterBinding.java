/*
 * Binds a list-footer layout whose LinearLayout root holds a placeholder view and a title
 * TextView, exposing both as final fields. Inflating goes through bind, which checks the children
 * in order and stops at the first missing one.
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

public final class MyMpListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View myMpFabPlaceHolder;

  @NonNull
  public final TextView previewTitle;

  private MyMpListFooterBinding(@NonNull LinearLayout rootView,
      @NonNull View myMpFabPlaceHolder, @NonNull TextView previewTitle) {
    this.rootView = rootView;
    this.myMpFabPlaceHolder = myMpFabPlaceHolder;
    this.previewTitle = previewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMpListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMpListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind sees the footer's own root; attaching follows and then needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds7.Layout2.my_mp_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMpListFooterBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of
    // whichever lookup failed.
    int id;
    // Each failed lookup breaks out of this block instead of throwing inline, so both share the
    // single throw below; success returns from inside.
    missingId: {
      id = ResourceIds7.Id.myMpFabPlaceHolder;
      View myMpFabPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (myMpFabPlaceHolder == null) {
        break missingId;
      }

      // Reassigned only after the placeholder was found, so a failure here reports the title's id,
      // not the placeholder's.
      id = ResourceIds7.Id.preview_title;
      TextView previewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MyMpListFooterBinding((LinearLayout) rootView, myMpFabPlaceHolder, previewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
