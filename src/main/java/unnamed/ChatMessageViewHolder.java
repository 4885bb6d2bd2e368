/*
 * Wraps the view binding for a chat row whose attachment cannot be shown, and caches the four text
 * views a list adapter fills: the fallback card's title and body, the message timestamp and the
 * date-time header. The constructor reads each view once from the nested bindings and checks that
 * it is not null. Later row binding then only calls the plain getters.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ChatMessageViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 8;

    @NotNull
    private final ChatUnsupportedAttachmentBinding binding;

    @NotNull
    private final TextView attachmentNotSupportedBody;

    @NotNull
    private final TextView attachmentNotSupportedTitle;

    @NotNull
    private final TextView chatDateTimeHeader;

    @NotNull
    private final TextView chatMessageTimestampView;

    public ChatMessageViewHolder(@NotNull ChatUnsupportedAttachmentBinding binding) {
        // The binding's root becomes the item view that RecyclerView recycles; since super must
        // run first, binding is dereferenced here before the named null check below.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        // Title and body both come from the nested fallback card binding rather than from the
        // row's top-level views.
        TextView titleView = binding.attachmentFallbackCardView.attachmentNotSupportedTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "attachmentNotSupportedTitle");
        this.attachmentNotSupportedTitle = titleView;
        TextView bodyView = binding.attachmentFallbackCardView.attachmentNotSupportedBody;
        Intrinsics.checkNotNullExpressionValue(bodyView, "attachmentNotSupportedBody");
        this.attachmentNotSupportedBody = bodyView;
        // The timestamp view sits inside an included layout of the same name, so the include's
        // binding is unwrapped one level.
        TextView timestampView = binding.chatMessageTimestamp.chatMessageTimestamp;
        Intrinsics.checkNotNullExpressionValue(timestampView, "chatMessageTimestamp");
        this.chatMessageTimestampView = timestampView;
        // The date-time header include's root is itself the TextView, so its getRoot() result is
        // stored directly; the check message names that call.
        TextView root = binding.chatDateTimeHeader.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.chatDateTimeHeader = root;
    }

    @NotNull
    public final TextView getAttachmentNotSupportedBody() {
        return this.attachmentNotSupportedBody;
    }

    @NotNull
    public final TextView getAttachmentNotSupportedTitle() {
        return this.attachmentNotSupportedTitle;
    }

    @NotNull
    public final ChatUnsupportedAttachmentBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final TextView getChatDateTimeHeader() {
        return this.chatDateTimeHeader;
    }

    @NotNull
    public final TextView getChatMessageTimestampView() {
        return this.chatMessageTimestampView;
    }
}
