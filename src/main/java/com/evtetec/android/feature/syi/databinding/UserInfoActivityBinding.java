/*
 * Holds the six custom widgets of the user_info_activity layout, under a LinearLayout root, so the
 * screen can reach them without its own lookups. inflate builds the view tree and delegates to
 * bind. bind finds every widget by ID and fails fast on the first one missing, so a binding object
 * exists only when all six were found. The fields are final and set once in the private
 * constructor, so the references never change after bind returns.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.userinfo.selection.MessagesWidget;
import com.evtetec.android.feature.syi.userinfo.selection.PhoneCallsWidget;
import com.evtetec.android.feature.syi.userinfo.selection.PhoneNumberSettingToolTipWidget;
import com.evtetec.android.feature.syi.userinfo.selection.PostCodeWidget;
import com.evtetec.android.feature.syi.userinfo.selection.UserNameWidget;
import com.evtetec.android.feature.syi.userinfo.selection.WebsiteCoWidget;

public final class UserInfoActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhoneNumberSettingToolTipWidget adPhoneNumberSettingToolTip;

  @NonNull
  public final MessagesWidget messagesWidget;

  @NonNull
  public final PhoneCallsWidget phoneCallsWidget;

  @NonNull
  public final PostCodeWidget postcodeWidget;

  @NonNull
  public final UserNameWidget userNameWidget;

  @NonNull
  public final WebsiteCoWidget websiteWidget;

  private UserInfoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PhoneNumberSettingToolTipWidget adPhoneNumberSettingToolTip,
      @NonNull MessagesWidget messagesWidget, @NonNull PhoneCallsWidget phoneCallsWidget,
      @NonNull PostCodeWidget postcodeWidget, @NonNull UserNameWidget userNameWidget,
      @NonNull WebsiteCoWidget websiteWidget) {
    this.rootView = rootView;
    this.adPhoneNumberSettingToolTip = adPhoneNumberSettingToolTip;
    this.messagesWidget = messagesWidget;
    this.phoneCallsWidget = phoneCallsWidget;
    this.postcodeWidget = postcodeWidget;
    this.userNameWidget = userNameWidget;
    this.websiteWidget = websiteWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params, so layout_ attributes on its
    // XML root take no effect until it is added somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the result the inflated root rather than
    // the parent, while parent still decides the layout params type. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The lookups run in field order, so when several widgets are missing the message names the
      // first of them in this sequence, starting with the tool tip widget.
      id = R.id.adPhoneNumberSettingToolTip;
      PhoneNumberSettingToolTipWidget adPhoneNumberSettingToolTip = ViewBindings.findChildViewById(rootView, id);
      if (adPhoneNumberSettingToolTip == null) {
        break missingId;
      }

      id = R.id.messagesWidget;
      MessagesWidget messagesWidget = ViewBindings.findChildViewById(rootView, id);
      if (messagesWidget == null) {
        break missingId;
      }

      id = R.id.phoneCallsWidget;
      PhoneCallsWidget phoneCallsWidget = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallsWidget == null) {
        break missingId;
      }

      id = R.id.postcodeWidget;
      PostCodeWidget postcodeWidget = ViewBindings.findChildViewById(rootView, id);
      if (postcodeWidget == null) {
        break missingId;
      }

      id = R.id.userNameWidget;
      UserNameWidget userNameWidget = ViewBindings.findChildViewById(rootView, id);
      if (userNameWidget == null) {
        break missingId;
      }

      id = R.id.websiteWidget;
      WebsiteCoWidget websiteWidget = ViewBindings.findChildViewById(rootView, id);
      if (websiteWidget == null) {
        break missingId;
      }

      return new UserInfoActivityBinding((LinearLayout) rootView, adPhoneNumberSettingToolTip,
          messagesWidget, phoneCallsWidget, postcodeWidget, userNameWidget, websiteWidget);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    // An ID these resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
