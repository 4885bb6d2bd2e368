/*
 * Wraps the inflated obp_bank_verification layout and gives callers the root plus twenty public
 * fields: eighteen typed views and two nested bindings for included layouts. Both inflate
 * overloads end in bind. bind looks up each view by id in a fixed order, wraps the two included
 * views in their own binding classes, and builds an instance only once every lookup has succeeded.
 * All references are final and set once in the private constructor, so an instance never changes
 * after bind returns. A missing view stops construction with a NullPointerException naming the
 * resource, so no field is left null.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText;

import nl.brisabex.android.R;

public final class ObpBankVerificationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is how the ViewBinding interface exposes
   * the layout's top view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final RadioButton businessAccountView;

  @NonNull
  public final ImageView explanationIcon;

  @NonNull
  public final DeprecatedHzEditText kvkNumberEditText;

  /**
   * Not a raw view but the binding built from the included toolbar layout, so the views inside
   * that layout are reached through its own fields.
   */
  @NonNull
  public final ObpToolbarBinding obpToolbar;

  @NonNull
  public final LinearLayout payByIdealActionLayout;

  @NonNull
  public final LinearLayout paymentCostInfo;

  @NonNull
  public final ImageView paymentMethodArrow;

  @NonNull
  public final TextView paymentMethodBankName;

  @NonNull
  public final TextView paymentMethodDescription;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final LinearLayout paymentMethodLabels;

  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final TextView paymentMethodName;

  @NonNull
  public final MaterialButton performPayActionLayout;

  @NonNull
  public final RadioButton privateBankView;

  @NonNull
  public final RadioGroup privateOrBusinessAccount;

  /**
   * Binding for the included progress bar layout, built in bind from the view found under
   * R.id.progressBar.
   */
  @NonNull
  public final ButteryProgressBarBinding progressBar;

  @NonNull
  public final TextView toObp;

  @NonNull
  public final TextView totalCostAmountView;

  /**
   * Private, so bind is the only caller, and bind passes only references it has already
   * null-checked; the constructor just stores them.
   */
  private ObpBankVerificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView adTitle,
      @NonNull RadioButton businessAccountView, @NonNull ImageView explanationIcon,
      @NonNull DeprecatedHzEditText kvkNumberEditText, @NonNull ObpToolbarBinding obpToolbar,
      @NonNull LinearLayout payByIdealActionLayout, @NonNull LinearLayout paymentCostInfo,
      @NonNull ImageView paymentMethodArrow, @NonNull TextView paymentMethodBankName,
      @NonNull TextView paymentMethodDescription, @NonNull ImageView paymentMethodIcon,
      @NonNull LinearLayout paymentMethodLabels, @NonNull ConstraintLayout paymentMethodLayout,
      @NonNull TextView paymentMethodName, @NonNull MaterialButton performPayActionLayout,
      @NonNull RadioButton privateBankView, @NonNull RadioGroup privateOrBusinessAccount,
      @NonNull ButteryProgressBarBinding progressBar, @NonNull TextView toObp,
      @NonNull TextView totalCostAmountView) {
    this.rootView = rootView;
    this.adTitle = adTitle;
    this.businessAccountView = businessAccountView;
    this.explanationIcon = explanationIcon;
    this.kvkNumberEditText = kvkNumberEditText;
    this.obpToolbar = obpToolbar;
    this.payByIdealActionLayout = payByIdealActionLayout;
    this.paymentCostInfo = paymentCostInfo;
    this.paymentMethodArrow = paymentMethodArrow;
    this.paymentMethodBankName = paymentMethodBankName;
    this.paymentMethodDescription = paymentMethodDescription;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodLabels = paymentMethodLabels;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodName = paymentMethodName;
    this.performPayActionLayout = performPayActionLayout;
    this.privateBankView = privateBankView;
    this.privateOrBusinessAccount = privateOrBusinessAccount;
    this.progressBar = progressBar;
    this.toObp = toObp;
    this.totalCostAmountView = totalCostAmountView;
  }

  /**
   * Returns the same object that bind cast to RelativeLayout, typed narrower than the interface's
   * View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML are not turned into layout
   * params and the root is not attached anywhere; the caller must add it to a container itself.
   */
  @NonNull
  public static ObpBankVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ObpBankVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match the
    // parent's type. The returned view is still this layout's root, which bind needs. With
    // attachToRoot true, inflate would return the parent instead, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.obp_bank_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. The root must be a RelativeLayout, or the
   * cast in the constructor call throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ObpBankVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id in id before looking it up, so on a break id still holds the id that
    // failed. For example, if adTitle is found but businessAccountView is not, the exception names
    // businessAccountView and the later views are never searched.
    missingId: {
      id = R.id.adTitle;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.businessAccountView;
      RadioButton businessAccountView = ViewBindings.findChildViewById(rootView, id);
      if (businessAccountView == null) {
        break missingId;
      }

      id = R.id.explanationIcon;
      ImageView explanationIcon = ViewBindings.findChildViewById(rootView, id);
      if (explanationIcon == null) {
        break missingId;
      }

      id = R.id.kvkNumberEditText;
      DeprecatedHzEditText kvkNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (kvkNumberEditText == null) {
        break missingId;
      }

      id = R.id.obpToolbar;
      // Looked up as a plain View because this id marks an included layout; it is turned into a
      // binding on the next step.
      View obpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (obpToolbar == null) {
        break missingId;
      }
      // ObpToolbarBinding.bind casts this view to RelativeLayout and requires a cancelAction child
      // inside it. If either check fails it throws, before any of the lookups below run.
      ObpToolbarBinding binding_obpToolbar = ObpToolbarBinding.bind(obpToolbar);

      id = R.id.payByIdealActionLayout;
      LinearLayout payByIdealActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (payByIdealActionLayout == null) {
        break missingId;
      }

      id = R.id.paymentCostInfo;
      LinearLayout paymentCostInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentCostInfo == null) {
        break missingId;
      }

      id = R.id.paymentMethodArrow;
      ImageView paymentMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodArrow == null) {
        break missingId;
      }

      id = R.id.paymentMethodBankName;
      TextView paymentMethodBankName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBankName == null) {
        break missingId;
      }

      id = R.id.paymentMethodDescription;
      TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.paymentMethodIcon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabels;
      LinearLayout paymentMethodLabels = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabels == null) {
        break missingId;
      }

      id = R.id.paymentMethodLayout;
      ConstraintLayout paymentMethodLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLayout == null) {
        break missingId;
      }

      id = R.id.paymentMethodName;
      TextView paymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodName == null) {
        break missingId;
      }

      id = R.id.performPayActionLayout;
      MaterialButton performPayActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (performPayActionLayout == null) {
        break missingId;
      }

      id = R.id.privateBankView;
      RadioButton privateBankView = ViewBindings.findChildViewById(rootView, id);
      if (privateBankView == null) {
        break missingId;
      }

      id = R.id.privateOrBusinessAccount;
      RadioGroup privateOrBusinessAccount = ViewBindings.findChildViewById(rootView, id);
      if (privateOrBusinessAccount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // Hands the included progress bar view to its own binding class; the result is what the
      // progressBar field holds.
      ButteryProgressBarBinding binding_progressBar = ButteryProgressBarBinding.bind(progressBar);

      id = R.id.toObp;
      TextView toObp = ViewBindings.findChildViewById(rootView, id);
      if (toObp == null) {
        break missingId;
      }

      id = R.id.totalCostAmountView;
      TextView totalCostAmountView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostAmountView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null, so every constructor argument
      // satisfies its @NonNull mark.
      return new ObpBankVerificationBinding((RelativeLayout) rootView, adTitle, businessAccountView,
          explanationIcon, kvkNumberEditText, binding_obpToolbar, payByIdealActionLayout,
          paymentCostInfo, paymentMethodArrow, paymentMethodBankName, paymentMethodDescription,
          paymentMethodIcon, paymentMethodLabels, paymentMethodLayout, paymentMethodName,
          performPayActionLayout, privateBankView, privateOrBusinessAccount, binding_progressBar,
          toObp, totalCostAmountView);
    }
    // getResourceName turns the numeric id back into a name of the form package:id/entry, so the
    // message shows the XML id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that no longer matches this class fails at
    // bind time instead of later, on first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
