/*
 * Binds the price input layout to typed view references: a LinearLayout root holding the euro
 * label and the price EditText. Both inflate overloads inflate the layout without attaching it,
 * add it to the parent themselves when asked, and then pass the root to bind. bind looks up each
 * required child by id. A missing child raises NullPointerException naming that id's resource, and
 * a root that is not a LinearLayout fails the cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.textinput.Resources;

public final class PriceInputWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView euroText;

  @NonNull
  public final EditText priceValue;

  private PriceInputWidgetBinding(@NonNull LinearLayout rootView, @NonNull TextView euroText,
      @NonNull EditText priceValue) {
    this.rootView = rootView;
    this.euroText = euroText;
    this.priceValue = priceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceInputWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceInputWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and added by hand below. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(Resources.Layouts.price_input_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceInputWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labelled block
    // leaves the id of the first missing view for the error message.
    missingId: {
      id = Resources.Ids.euroText;
      TextView euroText = ViewBindings.findChildViewById(rootView, id);
      if (euroText == null) {
        break missingId;
      }

      id = Resources.Ids.priceValue;
      EditText priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      return new PriceInputWidgetBinding((LinearLayout) rootView, euroText, priceValue);
    }
    // getResourceName turns the numeric id into its resource name, for example the priceValue
    // entry, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
