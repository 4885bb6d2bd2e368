/*
 * Base holder that looks up the date/time header and timestamp text views in its item view once,
 * at construction, and returns them through getters, while subclasses supply the address icon, the
 * message text view and the space below the message.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

@k6f(parameters = 0)
public abstract class ChatMessageViewHolder3 extends RecyclerView.f0 {

    public static final int $stable = 8;
    @NonNull private final TextView chatDateTimeHeader;
    @NonNull private final TextView chatMessageTimestamp;

    public ChatMessageViewHolder3(@NonNull final View view) {
        super(view);
        NullChecks.checkNotNullParameter(view, "view");
        // The lookups run against itemView, which is set by the super call above, and each result
        // is checked so that a layout without one of these ids fails here rather than on later
        // use.
        final View findViewById = this.itemView.findViewById(AppResourceIds3.Id.chatDateTimeHeader);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.chatDateTimeHeader = (TextView) findViewById;
        final View findViewById2 =
                this.itemView.findViewById(AppResourceIds3.Id.chatMessageTimestamp);
        NullChecks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.chatMessageTimestamp = (TextView) findViewById2;
    }

    /**
     * Left abstract so each subclass can return its own views from its own layout.
     */
    @NonNull
    abstract public ImageView getAddressIcon();

    @NonNull
    public TextView getChatDateTimeHeader() {
        return chatDateTimeHeader;
    }

    @NonNull
    abstract public TextView getChatMessage();

    @NonNull
    public TextView getChatMessageTimestamp() {
        return chatMessageTimestamp;
    }

    @NonNull
    public abstract Space getMessageTextBottomSpace();

}
