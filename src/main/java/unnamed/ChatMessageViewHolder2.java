/*
 * Finds the six child views of a chat message row once, in the constructor, and exposes them
 * through overriding getters. Each lookup goes through itemView and is null-checked before it is
 * cast and stored in a final field. After that, every getter returns the cached view without
 * searching again.
 */
package unnamed;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ChatMessageViewHolder2 extends ChatMessageViewHolder5 {

    /**
     * Returns the cached field, so no view lookup happens on each call.
     */
    @NonNull
    @Override
    public TextView getActionView1() {
        return actionView1;
    }


    @NonNull
    @Override
    public TextView getActionView2() {
        return actionView2;
    }

    @NonNull
    @Override
    public TextView getChatDateTimeHeader() {
        return chatDateTimeHeader;
    }


    @NonNull
    @Override
    public TextView getChatMessage() {
        return chatMessage;
    }


    @NonNull
    @Override
    public View getMessageActionViews() {
        return messageActionViews;
    }


    @NonNull
    @Override
    public Space getMessageTextBottomSpace() {
        return messageTextBottomSpace;
    }


    /** @param view root view of the viewholder */
    public ChatMessageViewHolder2(@NonNull View view) {
        super(view); // Call the superclass constructor and pass the root view
        // Each pair of lines looks up an ID under the root and then checks the result. A layout
        // missing any of these IDs therefore throws here instead of leaving a null field.
        View child = this.itemView.findViewById(AppResourceIds3.Id.chatDateTimeHeader);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.chatDateTimeHeader = (TextView) child;
        child = this.itemView.findViewById(AppResourceIds3.Id.chatMessage);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.chatMessage = (TextView) child;

        child = this.itemView.findViewById(AppResourceIds3.Id.messageTextBottomSpace);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.messageTextBottomSpace = (Space) child;

        child = this.itemView.findViewById(AppResourceIds3.Id.messageActionViews);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        // Stored as a plain View with no cast, so any view type carrying this ID is accepted.
        this.messageActionViews = child;

        child = this.itemView.findViewById(AppResourceIds3.Id.actionView1);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.actionView1 = (TextView) child;
        child = this.itemView.findViewById(AppResourceIds3.Id.actionView2);
        Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");
        this.actionView2 = (TextView) child;
    }


    @NonNull
    private final TextView chatDateTimeHeader;

    @NonNull
    private final TextView chatMessage;

    @NonNull
    private final Space messageTextBottomSpace;

    @NonNull
    private final View messageActionViews;

    @NonNull
    private final TextView actionView1;

    @NonNull
    private final TextView actionView2;

    public static final int $stable = 8;
}
