/*
 * Gives typed access to the chat overview layout, whose root is a single FrameLayout. A caller
 * either inflates the layout through one of the two inflate methods or binds a view that is
 * already inflated. Both inflate paths end in bind, which builds the holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChatOverviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout conversationsFragmentContainer;

    @NonNull
    public static ChatOverviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return ChatOverviewBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatOverviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The view is never attached during inflation, and a true flag attaches it afterwards, so
        // the parent must be non-null whenever the flag is true.
        final View object = layoutInflater.inflate(AppResourceIds3.Layout2.chat_overview_layout, viewGroup, false);

        if (bl) {
            viewGroup.addView(object);
        }
        return ChatOverviewBinding.bind(object);
    }

    @NonNull
    public static ChatOverviewBinding bind(@NonNull View view) {
        if (view != null) {
            final FrameLayout object = (FrameLayout)view;
            // The layout root also serves as the conversations container, so both fields hold the
            // same FrameLayout.
            return new ChatOverviewBinding(object, object);
        }
        throw new NullPointerException("rootView");
    }

    private ChatOverviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout conversationsFragmentContainer) {
        this.rootView = rootView;
        this.conversationsFragmentContainer = conversationsFragmentContainer;
    }

}
