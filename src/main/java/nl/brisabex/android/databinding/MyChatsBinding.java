/*
 * Binds the my_chats screen layout: a LinearLayout root holding a swipe-to-refresh list, a
 * login-or-empty panel with a text and a button, two ViewStubs and an included banner that has its
 * own binding class. inflate builds the view tree and delegates to bind. bind resolves every id in
 * turn, wraps the banner's view in its nested binding, and constructs the instance only when all
 * eight lookups succeed. Any absent child stops binding with an exception naming its resource.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;

public final class MyChatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout chatsRefreshing;

  /**
   * This is the nested binding for the included banner layout rather than a raw View, so its own
   * children are reachable as typed fields.
   */
  @NonNull
  public final DhlDiscountBannerBinding dhlDiscountBanner;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView loginOrEmptyText;

  @NonNull
  public final LinearLayout loginOrEmptyView;

  @NonNull
  public final MaterialButton loginOrRetryButton;

  /**
   * The two ViewStub fields keep the stubs themselves. Once a stub is inflated it is replaced in
   * the hierarchy, so these references then point at a detached view.
   */
  @NonNull
  public final ViewStub noNetworkBubble;

  @NonNull
  public final ViewStub unknownConversationViewStub;

  private MyChatsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout chatsRefreshing, @NonNull DhlDiscountBannerBinding dhlDiscountBanner,
      @NonNull ListView list, @NonNull TextView loginOrEmptyText,
      @NonNull LinearLayout loginOrEmptyView, @NonNull MaterialButton loginOrRetryButton,
      @NonNull ViewStub noNetworkBubble, @NonNull ViewStub unknownConversationViewStub) {
    this.rootView = rootView;
    this.chatsRefreshing = chatsRefreshing;
    this.dhlDiscountBanner = dhlDiscountBanner;
    this.list = list;
    this.loginOrEmptyText = loginOrEmptyText;
    this.loginOrEmptyView = loginOrEmptyView;
    this.loginOrRetryButton = loginOrRetryButton;
    this.noNetworkBubble = noNetworkBubble;
    this.unknownConversationViewStub = unknownConversationViewStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lends its layout params to the root. Attachment is done separately
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.my_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatsBinding bind(@NonNull View rootView) {
    // A lookup that finds nothing leaves its id in `id` for the error below.
    int id;
    missingId: {
      id = R.id.chatsRefreshing;
      SwipeRefreshLayout chatsRefreshing = ViewBindings.findChildViewById(rootView, id);
      if (chatsRefreshing == null) {
        break missingId;
      }

      id = R.id.dhlDiscountBanner;
      View dhlDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (dhlDiscountBanner == null) {
        break missingId;
      }
      // The banner is bound right after its view is found and before the remaining lookups, so any
      // error from the nested bind surfaces before the list and later views are checked.
      DhlDiscountBannerBinding bindingDhlDiscountBanner = DhlDiscountBannerBinding.bind(dhlDiscountBanner);

      // The list uses the platform id android.R.id.list, not an app id, so the layout must declare
      // it as @android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loginOrEmptyText;
      TextView loginOrEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (loginOrEmptyText == null) {
        break missingId;
      }

      id = R.id.loginOrEmptyView;
      LinearLayout loginOrEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (loginOrEmptyView == null) {
        break missingId;
      }

      id = R.id.loginOrRetryButton;
      MaterialButton loginOrRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (loginOrRetryButton == null) {
        break missingId;
      }

      id = R.id.noNetworkBubble;
      ViewStub noNetworkBubble = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkBubble == null) {
        break missingId;
      }

      id = R.id.unknownConversationViewStub;
      ViewStub unknownConversationViewStub = ViewBindings.findChildViewById(rootView, id);
      if (unknownConversationViewStub == null) {
        break missingId;
      }

      // All eight views are present at this point. The root is cast to LinearLayout here, so a
      // different root type gives ClassCastException.
      return new MyChatsBinding((LinearLayout) rootView, chatsRefreshing, bindingDhlDiscountBanner,
          list, loginOrEmptyText, loginOrEmptyView, loginOrRetryButton, noNetworkBubble,
          unknownConversationViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
