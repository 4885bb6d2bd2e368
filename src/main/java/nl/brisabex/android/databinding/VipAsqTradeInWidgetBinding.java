/*
 * Wraps the trade-in widget layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload inflates the layout and hands its root to bind.
 * bind can also be called directly on a root that is already inflated; it finds each required
 * child, wraps three included sections in their own bindings and builds the instance. Every field
 * is required, so a binding either exists with all views set or construction fails with an
 * exception naming the first absent id.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.core.designsystem.view.input.HzEditText;

import nl.brisabex.android.R;

public final class VipAsqTradeInWidgetBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the included section's root view; its own bind may throw for ids
   * missing inside that section.
   */
  @NonNull
  public final VipAsqTradeInCarDetailsBinding carDetailsLayout;

  @NonNull
  public final HzEditText editDefectsAndDamages;

  @NonNull
  public final VipAsqTradeInMileageBinding editMileageLayout;

  @NonNull
  public final Group groupTradeIn;

  @NonNull
  public final VipAsqTradeInSwitchBinding switchTradeInLayout;

  private VipAsqTradeInWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull VipAsqTradeInCarDetailsBinding carDetailsLayout,
      @NonNull HzEditText editDefectsAndDamages, @NonNull VipAsqTradeInMileageBinding editMileageLayout,
      @NonNull Group groupTradeIn, @NonNull VipAsqTradeInSwitchBinding switchTradeInLayout) {
    this.rootView = rootView;
    this.carDetailsLayout = carDetailsLayout;
    this.editDefectsAndDamages = editDefectsAndDamages;
    this.editMileageLayout = editMileageLayout;
    this.groupTradeIn = groupTradeIn;
    this.switchTradeInLayout = switchTradeInLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAsqTradeInWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching, so a break out of this block
    // leaves id set to the view that was not found; checks run in field order and stop at the
    // first gap.
    missingId: {
      id = R.id.carDetailsLayout;
      View carDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDetailsLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included layout fails here,
      // before the remaining outer lookups.
      VipAsqTradeInCarDetailsBinding binding_carDetailsLayout = VipAsqTradeInCarDetailsBinding.bind(carDetailsLayout);

      id = R.id.editDefectsAndDamages;
      HzEditText editDefectsAndDamages = ViewBindings.findChildViewById(rootView, id);
      if (editDefectsAndDamages == null) {
        break missingId;
      }

      id = R.id.editMileageLayout;
      View editMileageLayout = ViewBindings.findChildViewById(rootView, id);
      if (editMileageLayout == null) {
        break missingId;
      }
      VipAsqTradeInMileageBinding binding_editMileageLayout = VipAsqTradeInMileageBinding.bind(editMileageLayout);

      id = R.id.groupTradeIn;
      Group groupTradeIn = ViewBindings.findChildViewById(rootView, id);
      if (groupTradeIn == null) {
        break missingId;
      }

      id = R.id.switchTradeInLayout;
      View switchTradeInLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchTradeInLayout == null) {
        break missingId;
      }
      VipAsqTradeInSwitchBinding binding_switchTradeInLayout = VipAsqTradeInSwitchBinding.bind(switchTradeInLayout);

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new VipAsqTradeInWidgetBinding((ConstraintLayout) rootView, binding_carDetailsLayout,
          editDefectsAndDamages, binding_editMileageLayout, groupTradeIn, binding_switchTradeInLayout);
    }
    // Example: if editMileageLayout is absent, id still equals R.id.editMileageLayout, and the
    // message is "Missing required view with ID: " followed by that id's full package:type/name
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VipAsqTradeInWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAsqTradeInWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout params from it.
    // Attaching is done separately below, which needs a non-null parent whenever attachToParent is
    // true; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.vip_asq_trade_in_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
