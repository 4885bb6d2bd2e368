/*
 * Holds typed references to the views of the description_contents layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each child by id
 * and constructs the binding. Five children are required and fail loudly when absent.
 * descriptionDots and descriptionSeeMore may be missing and then stay null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nl.brisabex.android.uielements.DescriptionTextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class DescriptionContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allDescription;

  @NonNull
  public final View carFinancingDivider;

  @NonNull
  public final DescriptionTextView description;

  /**
   * Null when the bound layout has no view with this id, because bind does not require it; check
   * before use.
   */
  @Nullable
  public final TextView descriptionDots;

  /**
   * Optional like descriptionDots: null when the layout lacks this view.
   */
  @Nullable
  public final ImageView descriptionSeeMore;

  @NonNull
  public final View multilingualDivider;

  @NonNull
  public final TextView multilingualMessageInDescription;

  @NonNull
  public final TextView vipCarsFinancingLabel;

  /**
   * Private, so every instance comes from bind after the required views have been checked.
   */
  private DescriptionContentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allDescription, @NonNull View carFinancingDivider,
      @NonNull DescriptionTextView description, @Nullable TextView descriptionDots,
      @Nullable ImageView descriptionSeeMore, @NonNull View multilingualDivider,
      @NonNull TextView multilingualMessageInDescription, @NonNull TextView vipCarsFinancingLabel) {
    this.rootView = rootView;
    this.allDescription = allDescription;
    this.carFinancingDivider = carFinancingDivider;
    this.description = description;
    this.descriptionDots = descriptionDots;
    this.descriptionSeeMore = descriptionSeeMore;
    this.multilingualDivider = multilingualDivider;
    this.multilingualMessageInDescription = multilingualMessageInDescription;
    this.vipCarsFinancingLabel = vipCarsFinancingLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescriptionContentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescriptionContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout root itself
    // rather than the parent. Attaching is done separately below.
    View root = inflater.inflate(R2.Layout2.description_contents, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescriptionContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as allDescription, so rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout allDescription = (LinearLayout) rootView;

      id = R2.ViewIds.carFinancingDivider;
      // findChildViewById searches below rootView. For a required view, a null result jumps to the
      // error with id still holding that view's id.
      View carFinancingDivider = ViewBindings.findChildViewById(rootView, id);
      if (carFinancingDivider == null) {
        break missingId;
      }

      id = R2.ViewIds.description;
      DescriptionTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R2.ViewIds.descriptionDots;
      // No null check, so a missing view stays null, and id is simply overwritten by the next
      // lookup.
      TextView descriptionDots = ViewBindings.findChildViewById(rootView, id);

      id = R2.ViewIds.descriptionSeeMore;
      ImageView descriptionSeeMore = ViewBindings.findChildViewById(rootView, id);

      id = R2.ViewIds.multilingualDivider;
      View multilingualDivider = ViewBindings.findChildViewById(rootView, id);
      if (multilingualDivider == null) {
        break missingId;
      }

      id = R2.ViewIds.multilingualMessageInDescription;
      TextView multilingualMessageInDescription = ViewBindings.findChildViewById(rootView, id);
      if (multilingualMessageInDescription == null) {
        break missingId;
      }

      id = R2.ViewIds.vipCarsFinancingLabel;
      TextView vipCarsFinancingLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipCarsFinancingLabel == null) {
        break missingId;
      }

      return new DescriptionContentsBinding((LinearLayout) rootView, allDescription,
          carFinancingDivider, description, descriptionDots, descriptionSeeMore, multilingualDivider,
          multilingualMessageInDescription, vipCarsFinancingLabel);
    }
    // Converts the numeric id into its full resource name so the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
