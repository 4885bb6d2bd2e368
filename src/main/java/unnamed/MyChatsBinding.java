/*
 * Binds a chat-list layout whose root is a LinearLayout to typed view fields, either by inflating
 * the layout or by looking views up in an already inflated root. Both inflate overloads lead to
 * bind, which resolves each child id in turn. It wraps the info banner and onboarding banner views
 * in their own binding classes. If a required view is missing, bind stops at the first gap and
 * throws a NullPointerException naming that view's resource. The resulting object only holds view
 * references and keeps no other state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import unnamed.ChatsResources.id;
import unnamed.ChatsResources.layout;

public final class MyChatsBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final SwipeRefreshLayout chatsRefreshing;
   @NonNull
   public final ChatInfoBannerBinding infoBanner;
   @NonNull
   public final ListView list;
   @NonNull
   public final TextView loginOrEmptyText;
   @NonNull
   public final LinearLayout loginOrEmptyView;
   @NonNull
   public final MaterialButton loginOrRetryButton;
   @NonNull
   public final ViewStub noNetworkBubble;
   @NonNull
   public final OnboardingBannerBinding onboardingBanner;
   @NonNull
   public final ViewStub unknownConversationViewStub;

   /**
    * No parent is passed, so the inflated root gets no layout params from a container and is not
    * attached to anything.
    */
   @NonNull
   public static MyChatsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static MyChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attach set to false lets the parent supply layout params while returning
      // the layout's own root rather than the parent; attachment, if asked for, is done explicitly
      // below.
      View root = inflater.inflate(layout.my_chats, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   private MyChatsBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout chatsRefreshing, @NonNull ChatInfoBannerBinding infoBanner, @NonNull ListView list, @NonNull TextView loginOrEmptyText, @NonNull LinearLayout loginOrEmptyView, @NonNull MaterialButton loginOrRetryButton, @NonNull ViewStub noNetworkBubble, @NonNull OnboardingBannerBinding onboardingBanner, @NonNull ViewStub unknownConversationViewStub) {
      this.rootView = rootView;
      this.chatsRefreshing = chatsRefreshing;
      this.infoBanner = infoBanner;
      this.list = list;
      this.loginOrEmptyText = loginOrEmptyText;
      this.loginOrEmptyView = loginOrEmptyView;
      this.loginOrRetryButton = loginOrRetryButton;
      this.noNetworkBubble = noNetworkBubble;
      this.onboardingBanner = onboardingBanner;
      this.unknownConversationViewStub = unknownConversationViewStub;
   }

   /**
    * Resolves the nine child views in declaration order, each check nested inside the previous
    * one, so the first lookup that fails leaves viewId set to the id of the missing view.
    */
   @NonNull
   public static MyChatsBinding bind(@NonNull View rootView) {
      // Holds the id of the view being looked up, so a missing one can be reported.
      int viewId = id.chatsRefreshing;
      SwipeRefreshLayout chatsRefreshing = (SwipeRefreshLayout)ViewBindings.findChildViewById(rootView, viewId);
      if (chatsRefreshing != null) {
         viewId = id.infoBanner;
         View infoBannerView = ViewBindings.findChildViewById(rootView, viewId);
         if (infoBannerView != null) {
            // The info banner view found by id is passed to its own binding class, and the
            // resulting binding is stored instead of the raw view.
            ChatInfoBannerBinding infoBanner = ChatInfoBannerBinding.bind(infoBannerView);
            // The list is looked up by the platform id android.R.id.list rather than by an id from
            // this module's resources.
            viewId = android.R.id.list;
            ListView list = (ListView)ViewBindings.findChildViewById(rootView, viewId);
            if (list != null) {
               viewId = id.loginOrEmptyText;
               TextView loginOrEmptyText = (TextView)ViewBindings.findChildViewById(rootView, viewId);
               if (loginOrEmptyText != null) {
                  viewId = id.loginOrEmptyView;
                  LinearLayout loginOrEmptyView = (LinearLayout)ViewBindings.findChildViewById(rootView, viewId);
                  if (loginOrEmptyView != null) {
                     viewId = id.loginOrRetryButton;
                     MaterialButton loginOrRetryButton = (MaterialButton)ViewBindings.findChildViewById(rootView, viewId);
                     if (loginOrRetryButton != null) {
                        viewId = id.noNetworkBubble;
                        ViewStub noNetworkBubble = (ViewStub)ViewBindings.findChildViewById(rootView, viewId);
                        if (noNetworkBubble != null) {
                           viewId = id.onboardingBanner;
                           View onboardingBannerView = ViewBindings.findChildViewById(rootView, viewId);
                           if (onboardingBannerView != null) {
                              OnboardingBannerBinding onboardingBanner = OnboardingBannerBinding.bind(onboardingBannerView);
                              viewId = id.unknownConversationViewStub;
                              ViewStub unknownConversationViewStub = (ViewStub)ViewBindings.findChildViewById(rootView, viewId);
                              if (unknownConversationViewStub != null) {
                                 // Constructing the binding casts the root to LinearLayout, so a
                                 // root of another type throws ClassCastException here even when
                                 // every child was found.
                                 return new MyChatsBinding((LinearLayout)rootView, chatsRefreshing, infoBanner, list, loginOrEmptyText, loginOrEmptyView, loginOrRetryButton, noNetworkBubble, onboardingBanner, unknownConversationViewStub);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // viewId holds the id of the first view that was not found; e.g. if the list is absent, the
      // message ends with android:id/list.
      String resourceName = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
