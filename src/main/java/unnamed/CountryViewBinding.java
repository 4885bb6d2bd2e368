/*
 * Binds a country row layout's text views to typed fields. inflate turns the layout into a view
 * tree and passes the root to bind. bind finds the country and flag text views by ID and throws if
 * either is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CountryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textViewCountry;

  @NonNull
  public final AppCompatTextView textViewFlag;

  private CountryViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textViewCountry, @NonNull AppCompatTextView textViewFlag) {
    this.rootView = rootView;
    this.textViewCountry = textViewCountry;
    this.textViewFlag = textViewFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a parent, if given, only provides layout parameters, and
    // attaching happens below when requested.
    View root = inflater.inflate(ResourceIds2.LayoutId.country_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the missing view and breaks out, so the message after the block
    // names it.
    missingId: {
      id = ResourceIds2.ViewId.textView_country;
      AppCompatTextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = ResourceIds2.ViewId.textView_flag;
      AppCompatTextView textViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with a
      // ClassCastException.
      return new CountryViewBinding((LinearLayout) rootView, textViewCountry, textViewFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
