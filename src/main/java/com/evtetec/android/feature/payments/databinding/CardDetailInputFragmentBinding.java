/*
 * Binds the card detail input fragment layout, giving typed access to a buttons panel, a card
 * input view and a scroll view under a ConstraintLayout root. The inflate overloads inflate the
 * layout and then call bind. bind looks up each child by id in a fixed order and builds the
 * instance only when all three are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.evtetec.android.feature.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.adyen.checkout.card.CardView;
import com.evtetec.android.core.designsystem.ButtonsPanel;
import com.evtetec.android.feature.payments.R;

public final class CardDetailInputFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonsPanel button;

  @NonNull
  public final CardView cardDetailInputView;

  @NonNull
  public final ScrollView contentScrollView;

  /**
   * Private, so bind is the only way in, and it calls this only after all three lookups succeed.
   */
  private CardDetailInputFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonsPanel button, @NonNull CardView cardDetailInputView,
      @NonNull ScrollView contentScrollView) {
    this.rootView = rootView;
    this.button = button;
    this.cardDetailInputView = cardDetailInputView;
    this.contentScrollView = contentScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the addView below attaches
    // the root, and a null parent then fails there.
    View root = inflater.inflate(R.layout.card_detail_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailInputFragmentBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported: with button present and the other two
    // absent, the message names cardDetailInputView.
    missingId: {
      id = R.id.button;
      ButtonsPanel button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardDetailInputView;
      CardView cardDetailInputView = ViewBindings.findChildViewById(rootView, id);
      if (cardDetailInputView == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new CardDetailInputFragmentBinding((ConstraintLayout) rootView, button,
          cardDetailInputView, contentScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
