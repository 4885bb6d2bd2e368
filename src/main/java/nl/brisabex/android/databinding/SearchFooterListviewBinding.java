/*
 * Maps the search_footer_listview layout onto typed references: a MaterialButton, three TextViews
 * and a ViewStub under a MaxWidthLinearLayout root. inflate builds the hierarchy and passes it to
 * bind, and bind may also be called directly on a view already inflated from the same layout. bind
 * looks up the five ids in a fixed order and stops at the first absent one, so the thrown message
 * names only that id even if later ones are missing too.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;

import nl.brisabex.android.R;

public final class SearchFooterListviewBinding implements ViewBinding {
  @NonNull
  private final MaxWidthLinearLayout rootView;

  @NonNull
  public final MaterialButton saveSearchButton;

  @NonNull
  public final TextView saveSearchFooterAlreadySaved;

  @NonNull
  public final TextView saveSearchFooterNumber;

  @NonNull
  public final TextView saveSearchFooterText;

  /**
   * Holds the stub itself; a ViewStub removes itself from its parent when inflated, so this
   * reference never points at the inflated content, and a second inflate finds no parent and
   * fails.
   */
  @NonNull
  public final ViewStub truckAnimationViewStub;

  private SearchFooterListviewBinding(@NonNull MaxWidthLinearLayout rootView,
      @NonNull MaterialButton saveSearchButton,
      @NonNull TextView saveSearchFooterAlreadySaved, @NonNull TextView saveSearchFooterNumber,
      @NonNull TextView saveSearchFooterText, @NonNull ViewStub truckAnimationViewStub) {
    this.rootView = rootView;
    this.saveSearchButton = saveSearchButton;
    this.saveSearchFooterAlreadySaved = saveSearchFooterAlreadySaved;
    this.saveSearchFooterNumber = saveSearchFooterNumber;
    this.saveSearchFooterText = saveSearchFooterText;
    this.truckAnimationViewStub = truckAnimationViewStub;
  }

  @Override
  @NonNull
  public MaxWidthLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFooterListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFooterListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; addView attaches it when asked, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.search_footer_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFooterListviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // On any null lookup control breaks past the return with id naming the view that was missing.
    missingId: {
      id = R.id.saveSearchButton;
      MaterialButton saveSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchButton == null) {
        break missingId;
      }

      id = R.id.saveSearchFooterAlreadySaved;
      TextView saveSearchFooterAlreadySaved = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchFooterAlreadySaved == null) {
        break missingId;
      }

      id = R.id.saveSearchFooterNumber;
      TextView saveSearchFooterNumber = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchFooterNumber == null) {
        break missingId;
      }

      id = R.id.saveSearchFooterText;
      TextView saveSearchFooterText = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchFooterText == null) {
        break missingId;
      }

      // The stub must still be un-inflated when bind runs; once it has replaced itself with its
      // layout, this id no longer resolves to a ViewStub.
      id = R.id.truckAnimationViewStub;
      ViewStub truckAnimationViewStub = ViewBindings.findChildViewById(rootView, id);
      if (truckAnimationViewStub == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaxWidthLinearLayout; any other root throws
      // ClassCastException.
      return new SearchFooterListviewBinding((MaxWidthLinearLayout) rootView, saveSearchButton,
          saveSearchFooterAlreadySaved, saveSearchFooterNumber, saveSearchFooterText,
          truckAnimationViewStub);
    }
    // Only reached after a break, so id is the first missing one, e.g. R.id.saveSearchFooterNumber
    // when the button and the already-saved text were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
