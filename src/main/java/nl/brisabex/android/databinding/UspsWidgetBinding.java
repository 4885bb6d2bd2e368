/*
 * Binds the usps widget layout into a caller-supplied parent and exposes a section label and three
 * DeprecatedHzEditText fields, usp1 to usp3. Unlike the other bindings here, inflate has no
 * detached form: the layout is always inflated into parent. parent itself then becomes the
 * binding's root, which is why rootView is a plain View. bind searches that view for the four
 * children in order and throws a NullPointerException naming the first id missing.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText;

import nl.brisabex.android.R;

/**
 * LayoutFileName = usps_widget.xml
 */
public final class UspsWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final DeprecatedHzEditText usp1;

  @NonNull
  public final DeprecatedHzEditText usp2;

  @NonNull
  public final DeprecatedHzEditText usp3;

  private UspsWidgetBinding(@NonNull View rootView, @NonNull TextView sectionLabel,
      @NonNull DeprecatedHzEditText usp1, @NonNull DeprecatedHzEditText usp2,
      @NonNull DeprecatedHzEditText usp3) {
    this.rootView = rootView;
    this.sectionLabel = sectionLabel;
    this.usp1 = usp1;
    this.usp2 = usp2;
    this.usp3 = usp3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added to it and the binding wraps it.
   */
  @NonNull
  public static UspsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the children live under parent
    // and bind finds them from there.
    inflater.inflate(R.layout.usps_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static UspsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sectionLabel;
      TextView sectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.usp1;
      DeprecatedHzEditText usp1 = ViewBindings.findChildViewById(rootView, id);
      if (usp1 == null) {
        break missingId;
      }

      id = R.id.usp2;
      DeprecatedHzEditText usp2 = ViewBindings.findChildViewById(rootView, id);
      if (usp2 == null) {
        break missingId;
      }

      id = R.id.usp3;
      DeprecatedHzEditText usp3 = ViewBindings.findChildViewById(rootView, id);
      if (usp3 == null) {
        break missingId;
      }

      return new UspsWidgetBinding(rootView, sectionLabel, usp1, usp2, usp3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
