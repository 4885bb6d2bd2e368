/*
 * Holds typed references to an icon view and a tooltip text widget found under a given root view.
 * bind looks both children up by id and fails with the missing id's resource name. inflate adds
 * the tooltip layout straight into a required parent and then binds against that parent, so the
 * parent itself becomes the root.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.whatsappfraud.widgets.WhatsAppFraudToolTipWidget;

public final class PhoneNumberSettingTooltipWidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView toolTipIcon;

  @NonNull
  public final WhatsAppFraudToolTipWidget toolTipText;

  private PhoneNumberSettingTooltipWidgetBinding(@NonNull View rootView,
      @NonNull ImageView toolTipIcon, @NonNull WhatsAppFraudToolTipWidget toolTipText) {
    this.rootView = rootView;
    this.toolTipIcon = toolTipIcon;
    this.toolTipText = toolTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberSettingTooltipWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor, and id always holds the id last
    // tried; a missing toolTipText therefore yields a message naming that id rather than
    // toolTipIcon.
    missingId: {
      id = R.id.toolTipIcon;
      ImageView toolTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolTipIcon == null) {
        break missingId;
      }

      id = R.id.toolTipText;
      WhatsAppFraudToolTipWidget toolTipText = ViewBindings.findChildViewById(rootView, id);
      if (toolTipText == null) {
        break missingId;
      }

      return new PhoneNumberSettingTooltipWidgetBinding(rootView, toolTipIcon, toolTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PhoneNumberSettingTooltipWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind runs on
    // parent rather than on an inflated root.
    inflater.inflate(R.layout.phone_number_setting_tooltip_widget, parent);
    return bind(parent);
  }
}
