/*
 * Binds the company_information_widget layout, whose views are inflated straight into a parent the
 * caller supplies rather than into a root of their own. inflate therefore has no detached form: it
 * adds the layout's views to parent and then runs bind on parent. As a result getRoot returns that
 * parent, and every lookup searches the parent's children. bind resolves twelve views in a fixed
 * order, four Barrier and eight TextView. It stops at the first missing id and reports that id's
 * resource name.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class CompanyInformationWidgetBinding implements ViewBinding {
  /**
   * Typed as a plain View, not a layout class, because it holds whatever view was passed to bind,
   * which through inflate is the caller's parent. No cast is made.
   */
  @NonNull
  private final View rootView;

  /**
   * The four Barrier fields are ConstraintLayout helpers that position against a set of referenced
   * views. Which views they reference is not set in this class.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView companyInfoHeader;

  @NonNull
  public final TextView companyInfoName;

  @NonNull
  public final TextView companyInfoNameLabel;

  @NonNull
  public final TextView companyInfoNumber;

  @NonNull
  public final TextView companyInfoNumberLabel;

  @NonNull
  public final TextView companyInfoTaxNumber;

  @NonNull
  public final TextView companyInfoTaxNumberLabel;

  @NonNull
  public final TextView companyInfoTnCLink;

  @NonNull
  public final Barrier nameBarrier;

  @NonNull
  public final Barrier numberBarrier;

  @NonNull
  public final Barrier taxNumberBarrier;

  private CompanyInformationWidgetBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull TextView companyInfoHeader, @NonNull TextView companyInfoName,
      @NonNull TextView companyInfoNameLabel, @NonNull TextView companyInfoNumber,
      @NonNull TextView companyInfoNumberLabel, @NonNull TextView companyInfoTaxNumber,
      @NonNull TextView companyInfoTaxNumberLabel, @NonNull TextView companyInfoTnCLink,
      @NonNull Barrier nameBarrier, @NonNull Barrier numberBarrier,
      @NonNull Barrier taxNumberBarrier) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.companyInfoHeader = companyInfoHeader;
    this.companyInfoName = companyInfoName;
    this.companyInfoNameLabel = companyInfoNameLabel;
    this.companyInfoNumber = companyInfoNumber;
    this.companyInfoNumberLabel = companyInfoNumberLabel;
    this.companyInfoTaxNumber = companyInfoTaxNumber;
    this.companyInfoTaxNumberLabel = companyInfoTaxNumberLabel;
    this.companyInfoTnCLink = companyInfoTnCLink;
    this.nameBarrier = nameBarrier;
    this.numberBarrier = numberBarrier;
    this.taxNumberBarrier = taxNumberBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInformationWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at runtime, so a null parent is rejected here with
    // a message naming the argument. The check runs before inflation because the views need a
    // container to be added to and bound from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent. Its return value is
    // ignored, and parent itself is bound below.
    inflater.inflate(R.layout.company_information_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static CompanyInformationWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order. If several views are absent, only the first one's id is
      // reported, so errors from a layout edit may show up one at a time.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.companyInfoHeader;
      TextView companyInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoHeader == null) {
        break missingId;
      }

      id = R.id.companyInfoName;
      TextView companyInfoName = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoName == null) {
        break missingId;
      }

      id = R.id.companyInfoNameLabel;
      TextView companyInfoNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoNameLabel == null) {
        break missingId;
      }

      id = R.id.companyInfoNumber;
      TextView companyInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoNumber == null) {
        break missingId;
      }

      id = R.id.companyInfoNumberLabel;
      TextView companyInfoNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoNumberLabel == null) {
        break missingId;
      }

      id = R.id.companyInfoTaxNumber;
      TextView companyInfoTaxNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTaxNumber == null) {
        break missingId;
      }

      id = R.id.companyInfoTaxNumberLabel;
      TextView companyInfoTaxNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTaxNumberLabel == null) {
        break missingId;
      }

      id = R.id.companyInfoTnCLink;
      TextView companyInfoTnCLink = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoTnCLink == null) {
        break missingId;
      }

      id = R.id.nameBarrier;
      Barrier nameBarrier = ViewBindings.findChildViewById(rootView, id);
      if (nameBarrier == null) {
        break missingId;
      }

      id = R.id.numberBarrier;
      Barrier numberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (numberBarrier == null) {
        break missingId;
      }

      id = R.id.taxNumberBarrier;
      Barrier taxNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (taxNumberBarrier == null) {
        break missingId;
      }

      // All twelve lookups succeeded. rootView is stored as it is, with no cast, so a root of any
      // View type is accepted.
      return new CompanyInformationWidgetBinding(rootView, barrier, companyInfoHeader,
          companyInfoName, companyInfoNameLabel, companyInfoNumber, companyInfoNumberLabel,
          companyInfoTaxNumber, companyInfoTaxNumberLabel, companyInfoTnCLink, nameBarrier,
          numberBarrier, taxNumberBarrier);
    }
    // Reachable only through a break, when id still holds the failed lookup. getResourceName gives
    // a package:type/entry string, for example one ending in id/companyInfoTnCLink if that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
