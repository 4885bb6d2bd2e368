/*
 * Binds the refine_buttonbar layout, a LinearLayout holding two AppCompatButton children. bind()
 * treats the root itself as the button bar and looks up only the two buttons by ID, throwing a
 * NullPointerException with the resource name of the button it could not find.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class RefineButtonbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view under a second name; it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final AppCompatButton clearFiltering;

  @NonNull
  public final AppCompatButton showFilteredResults;

  private RefineButtonbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonBar,
      @NonNull AppCompatButton clearFiltering, @NonNull AppCompatButton showFilteredResults) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.clearFiltering = clearFiltering;
    this.showFilteredResults = showFilteredResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefineButtonbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefineButtonbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; addView then attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.refine_buttonbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefineButtonbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // No lookup is done for the bar: it is the root cast to LinearLayout, so it can never be the
      // missing ID, and a root of another type throws ClassCastException before either button is
      // searched.
      LinearLayout buttonBar = (LinearLayout) rootView;

      id = R.id.clearFiltering;
      AppCompatButton clearFiltering = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltering == null) {
        break missingId;
      }

      id = R.id.showFilteredResults;
      AppCompatButton showFilteredResults = ViewBindings.findChildViewById(rootView, id);
      if (showFilteredResults == null) {
        break missingId;
      }

      return new RefineButtonbarBinding((LinearLayout) rootView, buttonBar, clearFiltering,
          showFilteredResults);
    }
    // Reached only through a break; id then holds R.id.clearFiltering or R.id.showFilteredResults,
    // whichever was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
