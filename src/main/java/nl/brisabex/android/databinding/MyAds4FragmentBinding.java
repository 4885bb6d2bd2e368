/*
 * Holds typed references to the six child views of the my_ads_4_fragment layout under a
 * FrameLayout root. inflate builds the tree from the layout resource and passes the root to bind.
 * bind looks up the ads list, empty and login views, the payment success notice, the place-ads
 * button and the tab pills, and throws with the resource name of the first that is absent. All six
 * are required, so a layout variant lacking any of them cannot be bound by this class.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView;
import com.evtetec.android.core.designsystem.view.HzChoicePillsWidget;

import nl.brisabex.android.R;
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4EmptyView;
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4LoginView;
import nl.brisabex.android.features.placing.mymp.myads4.MyAds4View;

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

  /**
   * Typed as the material FloatingActionButton; the lookup is an unchecked generic assignment, so
   * a view of another type under this id fails with ClassCastException at this assignment.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAds4FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params while inflating; the view is attached afterwards only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_ads_4_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAds4FragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the exception can name it.
    int id;
    // A null from any lookup jumps past the constructor with id holding that view's id; for
    // example, a missing login view leaves id as R.id.login for the message.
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

      // The root is cast without a check, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new MyAds4FragmentBinding((FrameLayout) rootView, ads, empty, login,
          paymentSuccessView, placeAdsFab, tabs);
    }
    // Only reached through a break, so id is always the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
