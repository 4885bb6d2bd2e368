/*
 * Wraps the chat menu item layout, whose root is itself a TextViewWithSizedDrawable. rootView and
 * menuItem therefore refer to the same object, and bind needs no child lookup.
 */
package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;

import nl.brisabex.android.R;

public final class ChatMenuBottomsheetItemBinding implements ViewBinding {
  @NonNull
  private final TextViewWithSizedDrawable rootView;

  @NonNull
  public final TextViewWithSizedDrawable menuItem;

  private ChatMenuBottomsheetItemBinding(@NonNull TextViewWithSizedDrawable rootView,
      @NonNull TextViewWithSizedDrawable menuItem) {
    this.rootView = rootView;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public TextViewWithSizedDrawable getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMenuBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMenuBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_menu_bottomsheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMenuBottomsheetItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here explicitly, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the item itself, so a cast replaces the id search; a root of another type throws
    // ClassCastException.
    TextViewWithSizedDrawable menuItem = (TextViewWithSizedDrawable) rootView;

    return new ChatMenuBottomsheetItemBinding((TextViewWithSizedDrawable) rootView, menuItem);
  }
}
