/*
 * Binds the chat menu bottom sheet layout to typed fields. inflate builds the view tree from
 * R.layout.chat_menu_bottomsheet and hands it to bind. bind looks up the menu RecyclerView, its
 * ConstraintLayout holder, the title text and the close icon, then wraps them together with the
 * ScrollView root. Callers either inflate a fresh tree or bind one that already exists. In both
 * cases every public field is non-null once an instance exists, because bind throws instead of
 * returning a partial binding.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * Holds direct references to the sheet's views so callers skip repeated id lookups. Instances come
 * only from bind, since the constructor is private.
 */
public final class ChatMenuBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView chatMenu;

  @NonNull
  public final ConstraintLayout chatMenuHolder;

  @NonNull
  public final AppCompatTextView conversationOptionsTitle;

  @NonNull
  public final AppCompatImageView menuClose;

  private ChatMenuBottomsheetBinding(@NonNull ScrollView rootView, @NonNull RecyclerView chatMenu,
      @NonNull ConstraintLayout chatMenuHolder,
      @NonNull AppCompatTextView conversationOptionsTitle,
      @NonNull AppCompatImageView menuClose) {
    this.rootView = rootView;
    this.chatMenu = chatMenu;
    this.chatMenuHolder = chatMenuHolder;
    this.conversationOptionsTitle = conversationOptionsTitle;
    this.menuClose = menuClose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for its layout parameters, with attachToRoot false.
    // Attaching happens on the next lines, so parent must be non-null whenever attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.chat_menu_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMenuBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break out of this labeled block it still holds the id
    // of the view that was absent. The first missing view ends the search, and later ids are never
    // checked.
    missingId: {
      id = R.id.chatMenu;
      RecyclerView chatMenu = ViewBindings.findChildViewById(rootView, id);
      if (chatMenu == null) {
        break missingId;
      }

      id = R.id.chatMenuHolder;
      ConstraintLayout chatMenuHolder = ViewBindings.findChildViewById(rootView, id);
      if (chatMenuHolder == null) {
        break missingId;
      }

      id = R.id.conversationOptionsTitle;
      AppCompatTextView conversationOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationOptionsTitle == null) {
        break missingId;
      }

      id = R.id.menuClose;
      AppCompatImageView menuClose = ViewBindings.findChildViewById(rootView, id);
      if (menuClose == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here.
      return new ChatMenuBottomsheetBinding((ScrollView) rootView, chatMenu, chatMenuHolder,
          conversationOptionsTitle, menuClose);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
