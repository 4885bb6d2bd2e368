/*
 * Wraps an inflated postnl_catalog layout and exposes eight required child views as final fields.
 * Both inflate methods build the view tree and pass its root to bind. bind looks up each child by
 * id, stops at the first one that is missing, and otherwise builds the instance through the
 * private constructor. Callers read the fields directly and use getRoot to place the ScrollView;
 * no field changes after construction.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class PostnlCatalogBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ScrollView; getRoot returns it for attaching to
   * a window or parent.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView postnlCatalogDiscountSubtext;

  @NonNull
  public final TextView postnlCatalogProductHeader;

  @NonNull
  public final TextView postnlCatalogProductSubheader;

  @NonNull
  public final RadioGroup postnlCatalogSelection;

  @NonNull
  public final LinearLayout postnlCatalogSelectionBlock;

  @NonNull
  public final RadioButton postnlFitsThroughMailboxNo;

  @NonNull
  public final RadioGroup postnlFitsThroughMailboxRadioGroup;

  @NonNull
  public final RadioButton postnlFitsThroughMailboxYes;

  private PostnlCatalogBinding(@NonNull ScrollView rootView,
      @NonNull TextView postnlCatalogDiscountSubtext,
      @NonNull TextView postnlCatalogProductHeader,
      @NonNull TextView postnlCatalogProductSubheader, @NonNull RadioGroup postnlCatalogSelection,
      @NonNull LinearLayout postnlCatalogSelectionBlock,
      @NonNull RadioButton postnlFitsThroughMailboxNo,
      @NonNull RadioGroup postnlFitsThroughMailboxRadioGroup,
      @NonNull RadioButton postnlFitsThroughMailboxYes) {
    this.rootView = rootView;
    this.postnlCatalogDiscountSubtext = postnlCatalogDiscountSubtext;
    this.postnlCatalogProductHeader = postnlCatalogProductHeader;
    this.postnlCatalogProductSubheader = postnlCatalogProductSubheader;
    this.postnlCatalogSelection = postnlCatalogSelection;
    this.postnlCatalogSelectionBlock = postnlCatalogSelectionBlock;
    this.postnlFitsThroughMailboxNo = postnlFitsThroughMailboxNo;
    this.postnlFitsThroughMailboxRadioGroup = postnlFitsThroughMailboxRadioGroup;
    this.postnlFitsThroughMailboxYes = postnlFitsThroughMailboxYes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static PostnlCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so the root's layout params are built for it; it is always
   * called with attach false. Attaching happens afterwards through addView, so attachToParent true
   * with a null parent fails on that call.
   */
  @NonNull
  public static PostnlCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.postnl_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child in a fixed order inside the labelled block. A lookup returning null
   * breaks out with id still holding that view's id, so only the first missing view is reported. A
   * root that is not a ScrollView fails on the final cast with ClassCastException instead.
   */
  @NonNull
  public static PostnlCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.postnlCatalogDiscountSubtext;
      TextView postnlCatalogDiscountSubtext = ViewBindings.findChildViewById(rootView, id);
      if (postnlCatalogDiscountSubtext == null) {
        break missingId;
      }

      id = R.id.postnlCatalogProductHeader;
      TextView postnlCatalogProductHeader = ViewBindings.findChildViewById(rootView, id);
      if (postnlCatalogProductHeader == null) {
        break missingId;
      }

      id = R.id.postnlCatalogProductSubheader;
      TextView postnlCatalogProductSubheader = ViewBindings.findChildViewById(rootView, id);
      if (postnlCatalogProductSubheader == null) {
        break missingId;
      }

      id = R.id.postnlCatalogSelection;
      RadioGroup postnlCatalogSelection = ViewBindings.findChildViewById(rootView, id);
      if (postnlCatalogSelection == null) {
        break missingId;
      }

      id = R.id.postnlCatalogSelectionBlock;
      LinearLayout postnlCatalogSelectionBlock = ViewBindings.findChildViewById(rootView, id);
      if (postnlCatalogSelectionBlock == null) {
        break missingId;
      }

      id = R.id.postnlFitsThroughMailboxNo;
      RadioButton postnlFitsThroughMailboxNo = ViewBindings.findChildViewById(rootView, id);
      if (postnlFitsThroughMailboxNo == null) {
        break missingId;
      }

      id = R.id.postnlFitsThroughMailboxRadioGroup;
      RadioGroup postnlFitsThroughMailboxRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (postnlFitsThroughMailboxRadioGroup == null) {
        break missingId;
      }

      id = R.id.postnlFitsThroughMailboxYes;
      RadioButton postnlFitsThroughMailboxYes = ViewBindings.findChildViewById(rootView, id);
      if (postnlFitsThroughMailboxYes == null) {
        break missingId;
      }

      return new PostnlCatalogBinding((ScrollView) rootView, postnlCatalogDiscountSubtext,
          postnlCatalogProductHeader, postnlCatalogProductSubheader, postnlCatalogSelection,
          postnlCatalogSelectionBlock, postnlFitsThroughMailboxNo,
          postnlFitsThroughMailboxRadioGroup, postnlFitsThroughMailboxYes);
    }
    // Example: if both postnlCatalogProductHeader and postnlCatalogSelection are absent, the break
    // happens at the header. The message then ends with the resource name of
    // R.id.postnlCatalogProductHeader, in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
