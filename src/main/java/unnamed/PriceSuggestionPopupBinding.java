/*
 * Binds the price_suggestion_popup layout, a linear layout root with a how-it-works text and a
 * suggestion text. inflate creates the root and passes it to bind, which finds both text views by
 * id and throws if either is absent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.feature.textinput.Resources2;

public final class PriceSuggestionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView howItWorks;

  @NonNull
  public final LinearLayout priceSuggestionPopup;

  @NonNull
  public final TextView suggestion;

  private PriceSuggestionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView howItWorks, @NonNull LinearLayout priceSuggestionPopup,
      @NonNull TextView suggestion) {
    this.rootView = rootView;
    this.howItWorks = howItWorks;
    this.priceSuggestionPopup = priceSuggestionPopup;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSuggestionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSuggestionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching; the root is added to parent below only when asked,
    // and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(Resources2.Layouts.price_suggestion_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSuggestionPopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = Resources2.Ids.howItWorks;
      TextView howItWorks = ViewBindings.findChildViewById(rootView, id);
      if (howItWorks == null) {
        break missingId;
      }

      // The popup field is the root itself rather than a child, so it needs no lookup, can never
      // be reported missing and holds the same object as rootView.
      LinearLayout priceSuggestionPopup = (LinearLayout) rootView;

      id = Resources2.Ids.suggestion;
      TextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new PriceSuggestionPopupBinding((LinearLayout) rootView, howItWorks,
          priceSuggestionPopup, suggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
