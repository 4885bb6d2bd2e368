/*
 * Wraps a layout whose root must be a FrameLayout and exposes its two required children as fields.
 * The inflate methods create the view tree and pass it to bind, which looks up each child by id
 * and throws a NullPointerException naming the first absent id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdDescriptionBinding implements RootViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mediumRectangleLayout;

  @NonNull
  public final TextView vipDescription;

  @NonNull
  public static AdDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // inflate the view for a view group
  @NonNull
  public static AdDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so only the flag below decides attachment; when attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AdResourceIds.LayoutResources.ad_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private AdDescriptionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mediumRectangleLayout, @NonNull TextView vipDescription) {
    this.rootView = rootView;
    this.mediumRectangleLayout = mediumRectangleLayout;
    this.vipDescription = vipDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDescriptionBinding bind(@NonNull View rootView) {
    // Children are looked up in field order, and id is reassigned before each lookup so that a
    // failure reports the id being searched at that moment.
    int id = AdResourceIds.IdResources.mediumRectangleLayout;
    FrameLayout mediumRectangleLayout = (FrameLayout) ChildViewLookup.findChildViewById(rootView, id);
    if (mediumRectangleLayout != null) {
      id = AdResourceIds.IdResources.vipDescription;
      TextView vipDescription = (TextView) ChildViewLookup.findChildViewById(rootView, id);
      if (vipDescription != null) {
        return new AdDescriptionBinding((FrameLayout) rootView, mediumRectangleLayout, vipDescription);
      }
    }
    // id holds the first view id that was not found
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
