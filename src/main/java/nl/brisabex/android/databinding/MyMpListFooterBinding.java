/*
 * Wraps the my_mp_list_footer layout, exposing its two child views as fields. The inflate
 * overloads build the layout and pass it to bind. bind looks up myMpFabPlaceHolder and then
 * previewTitle, and casts the root to LinearLayout for getRoot. A missing child throws a
 * NullPointerException naming that id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class MyMpListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View myMpFabPlaceHolder;

  @NonNull
  public final TextView previewTitle;

  private MyMpListFooterBinding(@NonNull LinearLayout rootView, @NonNull View myMpFabPlaceHolder,
      @NonNull TextView previewTitle) {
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
    // Inflated detached. The parent only supplies layout params, and attaching is done by the
    // check below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.my_mp_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMpListFooterBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    // A failed lookup breaks here with id still set, skipping the constructor.
    missingId: {
      id = R.id.myMpFabPlaceHolder;
      View myMpFabPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (myMpFabPlaceHolder == null) {
        break missingId;
      }

      // Only checked once myMpFabPlaceHolder was found, so if both are missing the error names
      // myMpFabPlaceHolder.
      id = R.id.preview_title;
      TextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a LinearLayout throws ClassCastException after
      // both lookups succeed.
      return new MyMpListFooterBinding((LinearLayout) rootView, myMpFabPlaceHolder, previewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
