/*
 * Binds the sales_reps_widget layout, a LinearLayout root holding a position TextView and three
 * SalesRepWidget views, rep1 to rep3. Inflation runs through the inflate overloads into bind,
 * which finds each child by ID and throws a NullPointerException with the resource name of the
 * first one missing. The rep fields are typed as SalesRepWidget, so the layout must declare those
 * views with that class, or the assignments fail with ClassCastException.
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
import nl.brisabex.android.features.vip.SalesRepWidget;

public final class SalesRepsWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView position;

  @NonNull
  public final SalesRepWidget rep1;

  @NonNull
  public final SalesRepWidget rep2;

  @NonNull
  public final SalesRepWidget rep3;

  private SalesRepsWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView position,
      @NonNull SalesRepWidget rep1, @NonNull SalesRepWidget rep2, @NonNull SalesRepWidget rep3) {
    this.rootView = rootView;
    this.position = position;
    this.rep1 = rep1;
    this.rep2 = rep2;
    this.rep3 = rep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesRepsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesRepsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params, then adds the root itself.
    // This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sales_reps_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesRepsWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      // The three rep lookups run in numeric order, so when several reps are missing the error
      // names the lowest-numbered one. For example, it names rep2 if rep2 and rep3 are both
      // absent.
      id = R.id.rep1;
      SalesRepWidget rep1 = ViewBindings.findChildViewById(rootView, id);
      if (rep1 == null) {
        break missingId;
      }

      id = R.id.rep2;
      SalesRepWidget rep2 = ViewBindings.findChildViewById(rootView, id);
      if (rep2 == null) {
        break missingId;
      }

      id = R.id.rep3;
      SalesRepWidget rep3 = ViewBindings.findChildViewById(rootView, id);
      if (rep3 == null) {
        break missingId;
      }

      return new SalesRepsWidgetBinding((LinearLayout) rootView, position, rep1, rep2, rep3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
