package unnamed;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * Base class for view holders of the buyer-seller chat.
 */
@StabilityInferred(parameters = 0)
public abstract class BaseChatMessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Constructor
     *
     * @param view Root view for this adapter entry
     */
    public BaseChatMessageViewHolder(@NonNull final View view) {
        // super sets itemView, so the timestamp lookup must come after this call.
        super(view);

        // Looked up once here. Every subclass layout must contain a chatMessageTimestamp view, or
        // this field is left without a view.
        chatMessageTimestamp = itemView.findViewById(ChatR.id.chatMessageTimestamp);
    }

    /**
     * The first action view that is part of the message itself.
     *
     * @return First action View.
     */
    @NonNull
    abstract public TextView getActionView1();

    /**
     * The second action view that is part of the message itself.
     *
     * @return Second action View.
     */
    @NonNull
    abstract public TextView getActionView2();

    /**
     * Container view of the message's action views.
     *
     * @return View containing the action views
     */
    @NonNull
    abstract public View getMessageActionViews();

    /**
     * View containing the chat message.
     *
     * @return View containing the chat message.
     */
    @NonNull
    abstract public TextView getChatMessage();

    /**
     * Returns the date header part of that section.
     *
     * @return TextView of the date header.
     */
    @NonNull
    abstract public TextView getChatDateTimeHeader();

    public static final int $stable = 8;

    /**
     * Returns the timestamp part of that section.
     *
     * @return TextView of the timestamp.
     */
    @NonNull
    public final TextView getChatMessageTimestamp() {
        return chatMessageTimestamp;
    }

    /**
     * The space below the message text. Subclasses must return a non-null Space.
     */
    @NonNull
    abstract public Space getMessageTextBottomSpace();

    // region private members
    @NonNull
    private final TextView chatMessageTimestamp;
    // endregion private members
}
