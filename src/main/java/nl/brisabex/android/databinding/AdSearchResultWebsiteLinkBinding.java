/*
 * Binds a layout that is a single TextView, exposed both as the root and as websiteButton. Unlike
 * the other bindings there are no child lookups, so bind can fail only on a null view or a view of
 * the wrong type.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.brisabex.android.R;

public final class AdSearchResultWebsiteLinkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView. bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final TextView websiteButton;

  private AdSearchResultWebsiteLinkBinding(@NonNull TextView rootView,
      @NonNull TextView websiteButton) {
    this.rootView = rootView;
    this.websiteButton = websiteButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSearchResultWebsiteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSearchResultWebsiteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_search_result_website_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSearchResultWebsiteLinkBinding bind(@NonNull View rootView) {
    // The annotation alone enforces nothing at run time, so this check turns a null argument into
    // an exception with a message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a TextView.
    TextView websiteButton = (TextView) rootView;

    return new AdSearchResultWebsiteLinkBinding((TextView) rootView, websiteButton);
  }
}
