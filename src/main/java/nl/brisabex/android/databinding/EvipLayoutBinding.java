/*
 * Binds the evip_layout views, a loading ProgressBar, a RecyclerView of suggestions, an error
 * TextView and a FrameLayout body, after inflating them into a required parent. The parent becomes
 * the root, so getRoot returns the caller's view rather than a new one. bind checks the four ids
 * in order and throws naming the first absent one. Callers switch among loading, error and body
 * through these fields.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

public final class EvipLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar expiredAdLoading;

  @NonNull
  public final RecyclerView recommendedAdSuggestions;

  @NonNull
  public final TextView vipError;

  @NonNull
  public final FrameLayout vipExpiredBody;

  private EvipLayoutBinding(@NonNull View rootView, @NonNull ProgressBar expiredAdLoading,
      @NonNull RecyclerView recommendedAdSuggestions, @NonNull TextView vipError,
      @NonNull FrameLayout vipExpiredBody) {
    this.rootView = rootView;
    this.expiredAdLoading = expiredAdLoading;
    this.recommendedAdSuggestions = recommendedAdSuggestions;
    this.vipError = vipError;
    this.vipExpiredBody = vipExpiredBody;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EvipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is needed both to attach the views and as the root that bind searches, so null is
    // rejected up front with a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the layout's views to it.
    inflater.inflate(R.layout.evip_layout, parent);
    // The search covers every child of parent, so views the parent already held are searched as
    // well.
    return bind(parent);
  }

  @NonNull
  public static EvipLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order of checks: expired_ad_loading, recommendedAdSuggestions, vipError, vipExpiredBody. A
    // break at any one skips the rest and goes to the error path.
    missingId: {
      // The layout id is snake_case while the field is camelCase. Renaming either side must keep
      // R.id.expired_ad_loading in step with the layout.
      id = R.id.expired_ad_loading;
      ProgressBar expiredAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (expiredAdLoading == null) {
        break missingId;
      }

      id = R.id.recommendedAdSuggestions;
      RecyclerView recommendedAdSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recommendedAdSuggestions == null) {
        break missingId;
      }

      id = R.id.vipError;
      TextView vipError = ViewBindings.findChildViewById(rootView, id);
      if (vipError == null) {
        break missingId;
      }

      id = R.id.vipExpiredBody;
      FrameLayout vipExpiredBody = ViewBindings.findChildViewById(rootView, id);
      if (vipExpiredBody == null) {
        break missingId;
      }

      // No cast is made because the root is kept as a plain View, so any parent type is accepted.
      return new EvipLayoutBinding(rootView, expiredAdLoading, recommendedAdSuggestions, vipError,
          vipExpiredBody);
    }
    // id still holds the value that failed, for example R.id.vipError when only the error text is
    // absent. It is turned into a readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
