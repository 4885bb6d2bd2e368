/*
 * Holds typed references to a layout whose root is itself a toggle group containing three buttons.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds each button by
 * id, throws with the name of the first one missing, and returns an instance only when all three
 * are present.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class PriceTypeSegmentedControlBinding implements ViewBinding {
  @NonNull
  private final MaterialButtonToggleGroup rootView;

  @NonNull
  public final MaterialButton adTypeAll;

  @NonNull
  public final MaterialButton adTypeBuy;

  @NonNull
  public final MaterialButton adTypeLease;

  @NonNull
  public final MaterialButtonToggleGroup segmentedControl;

  private PriceTypeSegmentedControlBinding(@NonNull MaterialButtonToggleGroup rootView,
      @NonNull MaterialButton adTypeAll, @NonNull MaterialButton adTypeBuy,
      @NonNull MaterialButton adTypeLease, @NonNull MaterialButtonToggleGroup segmentedControl) {
    this.rootView = rootView;
    this.adTypeAll = adTypeAll;
    this.adTypeBuy = adTypeBuy;
    this.adTypeLease = adTypeLease;
    this.segmentedControl = segmentedControl;
  }

  @Override
  @NonNull
  public MaterialButtonToggleGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceTypeSegmentedControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceTypeSegmentedControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(PriceTypeR.layout.l1_price_type_segmented_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceTypeSegmentedControlBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the missing button, which
    // is used to build the exception message.
    missingId: {
      id = PriceTypeR.id.adTypeAll;
      MaterialButton adTypeAll = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (adTypeAll == null) {
        break missingId;
      }

      id = PriceTypeR.id.adTypeBuy;
      MaterialButton adTypeBuy = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (adTypeBuy == null) {
        break missingId;
      }

      id = PriceTypeR.id.adTypeLease;
      MaterialButton adTypeLease = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (adTypeLease == null) {
        break missingId;
      }

      // The root is not looked up but cast to the toggle group, so segmentedControl and rootView
      // are the same object. A root of any other type fails with ClassCastException.
      MaterialButtonToggleGroup segmentedControl = (MaterialButtonToggleGroup) rootView;

      return new PriceTypeSegmentedControlBinding((MaterialButtonToggleGroup) rootView, adTypeAll,
          adTypeBuy, adTypeLease, segmentedControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
