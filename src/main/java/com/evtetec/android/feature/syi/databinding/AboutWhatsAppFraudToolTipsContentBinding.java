/*
 * Inflates the WhatsApp fraud tooltip content layout directly into a given parent and keeps its
 * three tip text views. The static inflate method is the only way to build it. It first adds the
 * layout's views to the parent, then builds the binding on that parent. The constructor then looks
 * up each tip by id, and getRoot returns the parent itself.
 */
package com.evtetec.android.feature.syi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.evtetec.android.feature.syi.R;
import com.evtetec.android.feature.syi.whatsappfraud.WhatsAppFraudResources.WhatsAppFraudLayout;

/** Binds whatsapp_fraud_tooltip_content_widget, a merge layout inflated into the widget itself: its three tips. */
public final class AboutWhatsAppFraudToolTipsContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView whatsAppContactWarningTip;

  @NonNull
  public final TextView whatsAppShareBankingDetailsWarningTip;

  @NonNull
  public final TextView whatsAppPaymentLinkCheckWarningTip;

  private AboutWhatsAppFraudToolTipsContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.whatsAppContactWarningTip = rootView.findViewById(R.id.whatsAppContactWarningTip);
    this.whatsAppShareBankingDetailsWarningTip = rootView.findViewById(R.id.whatsAppShareBankingDetailsWarningTip);
    this.whatsAppPaymentLinkCheckWarningTip = rootView.findViewById(R.id.whatsAppPaymentLinkCheckWarningTip);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutWhatsAppFraudToolTipsContentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null root, LayoutInflater.inflate attaches the inflated views to that root, which
    // a merge layout needs.
    inflater.inflate(WhatsAppFraudLayout.whatsapp_fraud_tooltip_content_widget, parent);
    // This runs after the views are attached, so the lookups in the constructor search the parent
    // and find them.
    return new AboutWhatsAppFraudToolTipsContentBinding(parent);
  }
}
