package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SaleabilityProductInfoWidgetBinding implements ViewBinding {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final TextView summary;

  @NonNull2
  public final TextView title;

  private SaleabilityProductInfoWidgetBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 TextView summary, @NonNull2 TextView title) {
    this.rootView = rootView;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static SaleabilityProductInfoWidgetBinding inflate(@NonNull2 LayoutInflater inflater) {
    // The view gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static SaleabilityProductInfoWidgetBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added below only when asked, so the view is never added twice.
    View root = inflater.inflate(SaleabilityR.layout.saleability_product_info_widget, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static SaleabilityProductInfoWidgetBinding bind(@NonNull2 View rootView) {
    int id;
    // Leaving this block early means a view is missing. id then holds the first missing ID, which
    // names it in the error.
    missingId: {
      id = SaleabilityR.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      id = SaleabilityR.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new SaleabilityProductInfoWidgetBinding((LinearLayout) rootView, summary, title
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
