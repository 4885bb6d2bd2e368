package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;

public final class ChatMenuBottomsheetItemBinding implements ViewBinding {
    @NonNull2
    public final TextViewWithSizedDrawable menuItem;
    @NonNull2
    private final TextViewWithSizedDrawable rootView;

    private ChatMenuBottomsheetItemBinding(@NonNull2 TextViewWithSizedDrawable rootView, @NonNull2 TextViewWithSizedDrawable menuItem) {
        this.rootView = rootView;
        this.menuItem = menuItem;
    }

    @NonNull2
    public static ChatMenuBottomsheetItemBinding bind(@NonNull2 View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root view is itself the menu item, so both fields hold one view. A root of any other
        // type throws ClassCastException.
        TextViewWithSizedDrawable menuItem = (TextViewWithSizedDrawable) rootView;
        return new ChatMenuBottomsheetItemBinding(menuItem, menuItem);
    }

    @NonNull2
    public static ChatMenuBottomsheetItemBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so bind receives the item view, not
        // the parent. attachToParent true needs a non-null viewGroup.
        View view = layoutInflater.inflate(AppResourceIds3.Layout2.chat_menu_bottomsheet_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull2
    public static ChatMenuBottomsheetItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull2
    public TextViewWithSizedDrawable getRoot() {
        return rootView;
    }
}
