/*
 * View binding for a chat message's timestamp row, holding its state text, timestamp text and read
 * indicator. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * each child view by id and builds the binding only when all three are found. If any is missing,
 * it throws instead.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ChatMessageTimestampWithStateBinding implements ViewBinding {
    @NonNull
    public final TextView chatMessageStateText;
    @NonNull
    public final TextView chatMessageTimestamp;
    @NonNull
    public final ImageView messageReadIndicator;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ChatMessageTimestampWithStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatMessageTimestampWithStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs; attaching is then done by hand.
        View root = inflater.inflate(ChatR.layout.chat_message_timestamp_with_state, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    private ChatMessageTimestampWithStateBinding(@NonNull LinearLayout rootView, @NonNull TextView chatMessageStateText, @NonNull TextView chatMessageTimestamp, @NonNull ImageView messageReadIndicator) {
        this.rootView = rootView;
        this.chatMessageStateText = chatMessageStateText;
        this.chatMessageTimestamp = chatMessageTimestamp;
        this.messageReadIndicator = messageReadIndicator;
    }

    @NonNull
    public static ChatMessageTimestampWithStateBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up, so the exception below names the first view that
        // was not found, checked in the order state text, timestamp, read indicator.
        int i = ChatR.id.chatMessageStateText;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = ChatR.id.chatMessageTimestamp;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                i = ChatR.id.messageReadIndicator;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView != null) {
                    // The root must be a LinearLayout, or the cast throws ClassCastException.
                    return new ChatMessageTimestampWithStateBinding((LinearLayout) rootView, textView, textView2, imageView);
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
