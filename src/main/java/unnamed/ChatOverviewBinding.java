package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ChatOverviewBinding implements ViewBinding {
    @NonNull2
    private final FrameLayout rootView;
    @NonNull2
    public final FrameLayout conversationsFragmentContainer;

    @NonNull2
    public static ChatOverviewBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return ChatOverviewBinding.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static ChatOverviewBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean bl) {
        // The inflater never attaches the view itself. When bl is true it is added below, so
        // viewGroup must then be non-null.
        final View object = layoutInflater.inflate(AppResourceIds3.Layout2.chat_overview_layout, viewGroup, false);

        if (bl) {
            viewGroup.addView(object);
        }
        return ChatOverviewBinding.bind(object);
    }

    @NonNull2
    public static ChatOverviewBinding bind(@NonNull2 View view) {
        if (view != null) {
            final FrameLayout object = (FrameLayout)view;
            // Both fields hold the same FrameLayout.
            return new ChatOverviewBinding(object, object);
        }
        throw new NullPointerException("rootView");
    }

    private ChatOverviewBinding(@NonNull2 FrameLayout rootView, @NonNull2 FrameLayout conversationsFragmentContainer) {
        this.rootView = rootView;
        this.conversationsFragmentContainer = conversationsFragmentContainer;
    }

}
