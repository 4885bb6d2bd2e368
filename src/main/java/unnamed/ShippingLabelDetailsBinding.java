/*
 * Wraps the shipping label details layout in typed view references. Either inflate method inflates
 * the layout and hands the root to bind, which looks up the two guidelines and stores them with
 * the root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

public final class ShippingLabelDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final Guideline guidelineEnd;

  @Nullable
  public final Guideline guidelineStart;

  @NonNull
  public final View shippingLabelDetailsRoot;

  @NonNull
  public static ShippingLabelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingLabelDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so the view is added at most once, by addView below, while
    // the parent can still supply layout parameters.
    View root = inflater.inflate(ResourceIds.LayoutIds.shipping_label_details, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  private ShippingLabelDetailsBinding(@NonNull View rootView, @Nullable Guideline guidelineEnd,
      @Nullable Guideline guidelineStart, @NonNull View shippingLabelDetailsRoot) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.shippingLabelDetailsRoot = shippingLabelDetailsRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingLabelDetailsBinding bind(@NonNull View rootView) {
    // Both guidelines are optional in this layout, so a missing one is left null
    Guideline guidelineEnd = (Guideline) ViewFinder.findChildViewById(rootView, ResourceIds.ViewIds.guidelineEnd);
    Guideline guidelineStart = (Guideline) ViewFinder.findChildViewById(rootView, ResourceIds.ViewIds.guidelineStart);
    // The root is passed twice, so getRoot and shippingLabelDetailsRoot return the same view.
    return new ShippingLabelDetailsBinding(rootView, guidelineEnd, guidelineStart, rootView);
  }
}
