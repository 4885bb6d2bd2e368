/*
 * Gives typed access to the categories layout: a LinearLayout root with a browse text view, two
 * image buttons, two linear layouts and an included button row. bind resolves the row by passing
 * its view to HomepageButtonsBinding.bind, which in turn binds four square buttons. A single call
 * here therefore walks three levels of layout. Any missing child, at whatever depth, stops binding
 * with an exception naming the id that failed at its own level.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class HomepageCategoriesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView browseButton;

  @NonNull
  public final ImageView carsButton;

  @NonNull
  public final ImageView furnitureButton;

  @NonNull
  public final LinearLayout genericL1View;

  @NonNull
  public final LinearLayout highlightedCategoriesRow;

  /**
   * A nested binding rather than a view. Its root is the child with id homepageButtons, and it
   * holds four button bindings of its own.
   */
  @NonNull
  public final HomepageButtonsBinding homepageButtons;

  private HomepageCategoriesLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView browseButton, @NonNull ImageView carsButton,
      @NonNull ImageView furnitureButton, @NonNull LinearLayout genericL1View,
      @NonNull LinearLayout highlightedCategoriesRow,
      @NonNull HomepageButtonsBinding homepageButtons) {
    this.rootView = rootView;
    this.browseButton = browseButton;
    this.carsButton = carsButton;
    this.furnitureButton = furnitureButton;
    this.genericL1View = genericL1View;
    this.highlightedCategoriesRow = highlightedCategoriesRow;
    this.homepageButtons = homepageButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other bindings, this never lets the inflater attach the view, so attachToParent
    // decides alone whether addView is called.
    View root = inflater.inflate(R.layout.homepage_categories_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageCategoriesLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The five plain views are checked before the button row. A missing browse button therefore
    // throws without any nested binding being built.
    missingId: {
      id = R.id.browseButton;
      TextView browseButton = ViewBindings.findChildViewById(rootView, id);
      if (browseButton == null) {
        break missingId;
      }

      id = R.id.carsButton;
      ImageView carsButton = ViewBindings.findChildViewById(rootView, id);
      if (carsButton == null) {
        break missingId;
      }

      id = R.id.furnitureButton;
      ImageView furnitureButton = ViewBindings.findChildViewById(rootView, id);
      if (furnitureButton == null) {
        break missingId;
      }

      id = R.id.genericL1View;
      LinearLayout genericL1View = ViewBindings.findChildViewById(rootView, id);
      if (genericL1View == null) {
        break missingId;
      }

      id = R.id.highlightedCategoriesRow;
      LinearLayout highlightedCategoriesRow = ViewBindings.findChildViewById(rootView, id);
      if (highlightedCategoriesRow == null) {
        break missingId;
      }

      id = R.id.homepageButtons;
      View homepageButtons = ViewBindings.findChildViewById(rootView, id);
      if (homepageButtons == null) {
        break missingId;
      }
      // This nested bind may throw from either deeper level. A button without its badge fails with
      // the badge's id, even though this method only ever set id to homepageButtons.
      HomepageButtonsBinding binding_homepageButtons = HomepageButtonsBinding.bind(homepageButtons);

      // The cast to LinearLayout comes last, so a wrongly typed root is reported only after all
      // children and nested bindings have been resolved.
      return new HomepageCategoriesLayoutBinding((LinearLayout) rootView, browseButton, carsButton,
          furnitureButton, genericL1View, highlightedCategoriesRow, binding_homepageButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
