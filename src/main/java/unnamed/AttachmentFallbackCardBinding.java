/*
 * Binds the attachment fallback card layout to typed fields, so callers get the not-supported
 * title and body, the update-app text and the inner ConstraintLayout without looking each one up.
 * Each inflate path inflates the view unattached, adds it to the parent only on request, and then
 * hands it to bind. bind looks up the four required children in a fixed order and builds the
 * binding only when all of them exist. The root view must be a CardView, because bind casts it to
 * one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class AttachmentFallbackCardBinding implements ViewBinding {

    @NonNull
    public final TextView attachmentNotSupportedBody;

    @NonNull
    public final TextView attachmentNotSupportedTitle;

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout unknownAttachmentView;

    @NonNull
    public final TextView updateApp;

    @NonNull
    public static AttachmentFallbackCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the caller must place the returned root in
        // a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AttachmentFallbackCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing false for attachToRoot makes the inflater return the card itself rather than the
        // parent, which is the view bind needs as its root.
        View viewInflate = layoutInflater.inflate(AttachmentR.layout.attachment_fallback_card_view, viewGroup, false);
        // When z is true the parent must not be null, or addView throws.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    private AttachmentFallbackCardBinding(@NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView3) {
        this.rootView = cardView;
        this.attachmentNotSupportedBody = textView;
        this.attachmentNotSupportedTitle = textView2;
        this.unknownAttachmentView = constraintLayout;
        this.updateApp = textView3;
    }

    @NonNull
    public static AttachmentFallbackCardBinding bind(@NonNull View view) {
        // i holds the ID being looked up, so the exception names the first missing child. For
        // example, if the body is found and the title is not, i is the title ID when the throw is
        // reached.
        int i = AttachmentR.id.attachmentNotSupportedBody;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, AttachmentR.id.attachmentNotSupportedBody);
        if (textView != null) {
            i = AttachmentR.id.attachmentNotSupportedTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, AttachmentR.id.attachmentNotSupportedTitle);
            if (textView2 != null) {
                i = AttachmentR.id.unknownAttachmentView;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, AttachmentR.id.unknownAttachmentView);
                if (constraintLayout != null) {
                    i = AttachmentR.id.updateApp;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, AttachmentR.id.updateApp);
                    if (textView3 != null) {
                        // The root is cast to CardView here, so a layout whose root has another
                        // type fails with ClassCastException.
                        return new AttachmentFallbackCardBinding((CardView) view, textView, textView2, constraintLayout, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
