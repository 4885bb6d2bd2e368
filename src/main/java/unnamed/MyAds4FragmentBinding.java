/*
 * Inflates a fragment layout with a FrameLayout root and holds typed references to six child
 * views: an ads view, empty and login views, a payment feedback view, a floating action button and
 * choice-pill tabs. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and hand the root to bind. bind looks up each child by id and builds the instance
 * through the private constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget;
import com.evtetec.android.feature.mympvertical.myads4.MyAds4EmptyView;
import com.evtetec.android.feature.mympvertical.myads4.MyAds4LoginView;
import com.evtetec.android.feature.mympvertical.myads4.MyAds4View;
import nl.brisabex.android.R;

public final class MyAds4FragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyAds4View ads;

  @NonNull
  public final MyAds4EmptyView empty;

  @NonNull
  public final MyAds4LoginView login;

  @NonNull
  public final FeedbackNotificationView paymentSuccessView;

  @NonNull
  public final FloatingActionButton placeAdsFab;

  @NonNull
  public final HzChoicePillsWidget tabs;

  private MyAds4FragmentBinding(@NonNull FrameLayout rootView, @NonNull MyAds4View ads,
      @NonNull MyAds4EmptyView empty, @NonNull MyAds4LoginView login,
      @NonNull FeedbackNotificationView paymentSuccessView,
      @NonNull FloatingActionButton placeAdsFab, @NonNull HzChoicePillsWidget tabs) {
    this.rootView = rootView;
    this.ads = ads;
    this.empty = empty;
    this.login = login;
    this.paymentSuccessView = paymentSuccessView;
    this.placeAdsFab = placeAdsFab;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAds4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and no parent is
    // changed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAds4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout root itself rather than
    // the parent, which bind needs, so attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.my_ads_4_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAds4FragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // When a lookup returns null, the code breaks out of this labeled block with id still holding
    // the failed id, which skips the return below. Only when all six lookups succeed is an
    // instance returned.
    missingId: {
      id = R.id.ads;
      MyAds4View ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.empty;
      MyAds4EmptyView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.login;
      MyAds4LoginView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.paymentSuccessView;
      FeedbackNotificationView paymentSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessView == null) {
        break missingId;
      }

      id = R.id.placeAdsFab;
      FloatingActionButton placeAdsFab = ViewBindings.findChildViewById(rootView, id);
      if (placeAdsFab == null) {
        break missingId;
      }

      id = R.id.tabs;
      HzChoicePillsWidget tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast assumes the passed view is a FrameLayout; any other root type throws
      // ClassCastException.
      return new MyAds4FragmentBinding((FrameLayout) rootView, ads, empty, login,
          paymentSuccessView, placeAdsFab, tabs);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the error names
    // the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
