/*
 * Holds typed references to the views of the chat message layout used for other participants, so
 * callers can skip repeated id lookups. Both inflate overloads end in bind, which resolves each
 * required child by id, builds the nested MessageActionViewsBinding from the action views
 * container, and keeps the inflated LinearLayout as the root returned by getRoot. The root view
 * must already be a LinearLayout, because bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ChatMessageOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView chatMessage;
    @NonNull
    public final LinearLayout chatMessageLayout;
    @NonNull
    public final MessageActionViewsBinding messageActionViews;
    @NonNull
    public final Space messageTextBottomSpace;

    private ChatMessageOtherBinding(
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull LinearLayout linearLayout2,
            @NonNull MessageActionViewsBinding messageActionViewsBinding,
            @NonNull Space space) {
        this.rootView = linearLayout;
        this.chatMessage = textView;
        this.chatMessageLayout = linearLayout2;
        this.messageActionViews = messageActionViewsBinding;
        this.messageTextBottomSpace = space;
    }

    /**
     * Looks up chatMessage, chatMessageLayout, messageActionViews and messageTextBottomSpace in
     * that order, stopping at the first one missing; i always holds the id last tried, so the
     * NullPointerException names the resource that was not found.
     */
    @NonNull
    public static ChatMessageOtherBinding bind(@NonNull View view) {
        int i = ChatIds.ViewIds.chatMessage;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ChatIds.ViewIds.chatMessageLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = ChatIds.ViewIds.messageActionViews;
                View viewFindChildViewById = ViewBindings.findChildViewById(view, i);
                if (viewFindChildViewById != null) {
                    // The action views child is wrapped in its own binding, so it must satisfy
                    // MessageActionViewsBinding.bind's requirements as well.
                    MessageActionViewsBinding messageActionViewsBinding = MessageActionViewsBinding.bind(viewFindChildViewById);
                    i = ChatIds.ViewIds.messageTextBottomSpace;
                    Space space = (Space) ViewBindings.findChildViewById(view, i);
                    if (space != null) {
                        return new ChatMessageOtherBinding((LinearLayout) view, textView, linearLayout, messageActionViewsBinding, space);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ChatMessageOtherBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so nothing is attached and the root gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatMessageOtherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params;
        // the view is attached afterwards only when z is true, which then needs a non-null
        // viewGroup.
        View viewInflate = layoutInflater.inflate(ChatIds.LayoutIds.chat_message_item_other, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
