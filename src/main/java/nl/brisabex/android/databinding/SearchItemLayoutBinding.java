/*
 * Binds search_item_layout, a LinearLayout holding two TextViews that are exposed as previewTitle
 * and previewSubtitle. inflate builds the tree and passes it to bind. bind checks preview_subtitle
 * before preview_title, so when both are absent the subtitle's id is the one reported.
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

public final class SearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView previewSubtitle;

  @NonNull
  public final TextView previewTitle;

  private SearchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView previewSubtitle, @NonNull TextView previewTitle) {
    this.rootView = rootView;
    this.previewSubtitle = previewSubtitle;
    this.previewTitle = previewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.preview_subtitle;
      // The resource ids use underscores while the fields are camelCase, so a search for the field
      // name will not find the id in the layout.
      TextView previewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (previewSubtitle == null) {
        break missingId;
      }

      id = R.id.preview_title;
      TextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if search_item_layout's root is not a
      // LinearLayout.
      return new SearchItemLayoutBinding((LinearLayout) rootView, previewSubtitle, previewTitle);
    }
    // For example, if only preview_title is missing, the first lookup succeeds, the second breaks
    // out, and the message names preview_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
