/*
 * Binds the system_message_card_view layout, a CardView root with twelve required descendants
 * ranging from layouts to text, image, button and divider views. inflate loads the layout without
 * letting the inflater attach it and passes the root to bind. bind searches the ids one after
 * another in field order and returns an instance only when every one resolves.
 * SystemMessageBinding calls bind on the card it finds inside its own layout, so this check also
 * runs as part of that larger binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.BarcodeWidget;

import nl.brisabex.android.R;

public final class SystemMessageCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Held as BarcodeWidget, so a view with this id but of another class fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final BarcodeWidget barCodeView;

  /**
   * Typed as plain View, so a view of any class with this id is accepted; the same holds for
   * systemMessageDividerView.
   */
  @NonNull
  public final View systemHeaderDivider;

  @NonNull
  public final MaterialButton systemMessageAction;

  @NonNull
  public final TextView systemMessageBodyView;

  @NonNull
  public final View systemMessageDividerView;

  @NonNull
  public final ImageView systemMessageFooterImageView;

  @NonNull
  public final LinearLayout systemMessageFooterLayout;

  @NonNull
  public final TextView systemMessageFooterView;

  @NonNull
  public final LinearLayout systemMessageHeaderView;

  @NonNull
  public final MaterialButton systemMessageInfoView;

  @NonNull
  public final TextView systemMessageTitleView;

  /**
   * Though it is a layout, it is looked up among the descendants like the others, so it is never
   * the CardView held in rootView.
   */
  @NonNull
  public final ConstraintLayout systemMessageView;

  private SystemMessageCardViewBinding(@NonNull CardView rootView,
      @NonNull BarcodeWidget barCodeView, @NonNull View systemHeaderDivider,
      @NonNull MaterialButton systemMessageAction, @NonNull TextView systemMessageBodyView,
      @NonNull View systemMessageDividerView,
      @NonNull ImageView systemMessageFooterImageView,
      @NonNull LinearLayout systemMessageFooterLayout, @NonNull TextView systemMessageFooterView,
      @NonNull LinearLayout systemMessageHeaderView, @NonNull MaterialButton systemMessageInfoView,
      @NonNull TextView systemMessageTitleView, @NonNull ConstraintLayout systemMessageView) {
    this.rootView = rootView;
    this.barCodeView = barCodeView;
    this.systemHeaderDivider = systemHeaderDivider;
    this.systemMessageAction = systemMessageAction;
    this.systemMessageBodyView = systemMessageBodyView;
    this.systemMessageDividerView = systemMessageDividerView;
    this.systemMessageFooterImageView = systemMessageFooterImageView;
    this.systemMessageFooterLayout = systemMessageFooterLayout;
    this.systemMessageFooterView = systemMessageFooterView;
    this.systemMessageHeaderView = systemMessageHeaderView;
    this.systemMessageInfoView = systemMessageInfoView;
    this.systemMessageTitleView = systemMessageTitleView;
    this.systemMessageView = systemMessageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is returned loose for the caller to add; with true,
   * parent.addView runs, so parent must not be null.
   */
  @NonNull
  public static SystemMessageCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still lets it build
    // matching layout parameters for the root.
    View root = inflater.inflate(R.layout.system_message_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessageCardViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only beneath rootView, never rootView itself, and
      // returns null when rootView is not a ViewGroup, in which case this first lookup already
      // fails.
      id = R.id.barCodeView;
      BarcodeWidget barCodeView = ViewBindings.findChildViewById(rootView, id);
      if (barCodeView == null) {
        break missingId;
      }

      id = R.id.systemHeaderDivider;
      View systemHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (systemHeaderDivider == null) {
        break missingId;
      }

      id = R.id.systemMessageAction;
      // The generic result is cast to MaterialButton on assignment, so a matching id on a
      // different view type throws ClassCastException here rather than taking the break.
      MaterialButton systemMessageAction = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageAction == null) {
        break missingId;
      }

      id = R.id.systemMessageBodyView;
      TextView systemMessageBodyView = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageBodyView == null) {
        break missingId;
      }

      id = R.id.systemMessageDividerView;
      View systemMessageDividerView = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageDividerView == null) {
        break missingId;
      }

      id = R.id.systemMessageFooterImageView;
      ImageView systemMessageFooterImageView = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageFooterImageView == null) {
        break missingId;
      }

      id = R.id.systemMessageFooterLayout;
      LinearLayout systemMessageFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageFooterLayout == null) {
        break missingId;
      }

      id = R.id.systemMessageFooterView;
      TextView systemMessageFooterView = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageFooterView == null) {
        break missingId;
      }

      id = R.id.systemMessageHeaderView;
      LinearLayout systemMessageHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageHeaderView == null) {
        break missingId;
      }

      id = R.id.systemMessageInfoView;
      MaterialButton systemMessageInfoView = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageInfoView == null) {
        break missingId;
      }

      id = R.id.systemMessageTitleView;
      TextView systemMessageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTitleView == null) {
        break missingId;
      }

      // If, say, systemMessageFooterView were missing, id would still hold
      // R.id.systemMessageFooterView after the break, the message would name it, and later ids
      // such as this one would never be searched.
      id = R.id.systemMessageView;
      ConstraintLayout systemMessageView = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageView == null) {
        break missingId;
      }

      // The CardView cast follows all twelve lookups, so a missing child is reported before a
      // wrongly typed root.
      return new SystemMessageCardViewBinding((CardView) rootView, barCodeView, systemHeaderDivider,
          systemMessageAction, systemMessageBodyView, systemMessageDividerView,
          systemMessageFooterImageView, systemMessageFooterLayout, systemMessageFooterView,
          systemMessageHeaderView, systemMessageInfoView, systemMessageTitleView,
          systemMessageView);
    }
    // getResourceName gives the package:type/entry name of the last id tried, which is the first
    // one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
