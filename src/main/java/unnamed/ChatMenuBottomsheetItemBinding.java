/*
 * View binding for a menu-item layout whose root view is itself the item: inflate builds the view
 * from chat_menu_bottomsheet_item, bind wraps it, and getRoot returns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatMenuBottomsheetItemBinding implements ViewBinding {
    @NonNull
    public final TextViewWithSizedDrawable menuItem;
    @NonNull
    private final TextViewWithSizedDrawable rootView;

    private ChatMenuBottomsheetItemBinding(@NonNull TextViewWithSizedDrawable rootView, @NonNull TextViewWithSizedDrawable menuItem) {
        this.rootView = rootView;
        this.menuItem = menuItem;
    }

    @NonNull
    public static ChatMenuBottomsheetItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a TextViewWithSizedDrawable or the cast throws ClassCastException;
        // rootView and menuItem end up as the same object.
        TextViewWithSizedDrawable menuItem = (TextViewWithSizedDrawable) rootView;
        return new ChatMenuBottomsheetItemBinding(menuItem, menuItem);
    }

    @NonNull
    public static ChatMenuBottomsheetItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding the view manually means bind receives
        // the item view itself rather than the parent.
        View view = layoutInflater.inflate(AppResourceIds3.Layout2.chat_menu_bottomsheet_item, viewGroup, false);
        // Passing true requires a non-null viewGroup.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ChatMenuBottomsheetItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Never attaches, since no parent is given.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public TextViewWithSizedDrawable getRoot() {
        return rootView;
    }
}
