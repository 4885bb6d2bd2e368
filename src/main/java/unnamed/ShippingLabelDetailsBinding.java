package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

public final class ShippingLabelDetailsBinding implements ViewBinding {
  @NonNull2
  private final View rootView;

  @Nullable2
  public final Guideline guidelineEnd;

  @Nullable2
  public final Guideline guidelineStart;

  @NonNull2
  public final View shippingLabelDetailsRoot;

  @NonNull2
  public static ShippingLabelDetailsBinding inflate(@NonNull2 LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ShippingLabelDetailsBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached and added afterwards, so parent only supplies layout params here. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(ResourceIds.LayoutIds.shipping_label_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ShippingLabelDetailsBinding(@NonNull2 View rootView, @Nullable2 Guideline guidelineEnd,
      @Nullable2 Guideline guidelineStart, @NonNull2 View shippingLabelDetailsRoot) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.shippingLabelDetailsRoot = shippingLabelDetailsRoot;
  }

  @Override
  @NonNull2
  public View getRoot() {
    return rootView;
  }

  @NonNull2
  public static ShippingLabelDetailsBinding bind(@NonNull2 View rootView) {
    // Both guidelines are optional in this layout, so a missing one is left null
    Guideline guidelineEnd = (Guideline) ViewFinder.findChildViewById(rootView, ResourceIds.ViewIds.guidelineEnd);
    Guideline guidelineStart = (Guideline) ViewFinder.findChildViewById(rootView, ResourceIds.ViewIds.guidelineStart);
    // The layout's root view is itself shippingLabelDetailsRoot, so rootView fills both fields.
    return new ShippingLabelDetailsBinding(rootView, guidelineEnd, guidelineStart, rootView);
  }
}
