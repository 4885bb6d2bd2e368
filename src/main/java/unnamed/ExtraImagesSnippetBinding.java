/*
 * Wraps a view already inflated from the extra-images snippet layout and exposes its one required
 * child as a typed field. No inflate method exists, so callers must pass a root they inflated
 * themselves.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of feature_fees_extraimages_layout, the extra-images snippet row of the feature
 * fees page.
 */
public final class ExtraImagesSnippetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout extraImagesSnippet;

  private ExtraImagesSnippetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout extraImagesSnippet) {
    this.rootView = rootView;
    this.extraImagesSnippet = extraImagesSnippet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraImagesSnippetBinding bind(@NonNull View rootView) {
    int id = R.id.extraImagesSnippet;
    LinearLayout extraImagesSnippet = ViewBindings.findChildViewById(rootView, id);
    if (extraImagesSnippet == null) {
      // The message carries the full resource name of the missing child.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or the cast throws ClassCastException.
    return new ExtraImagesSnippetBinding((RelativeLayout) rootView, extraImagesSnippet);
  }
}
