/*
 * Typed holder for the views of the system message card layout, whose root is a CardView. Both
 * inflate overloads inflate R2.Layout2.system_message_card_view and hand the root to bind. bind
 * looks up twelve child views by ID in a fixed order and passes them to the private constructor,
 * so a binding never holds a null view. The first ID that cannot be found stops binding with a
 * NullPointerException that names that resource. Every reference is final, so the binding keeps
 * the views found at bind time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.evtetec.android.core.ui.view.BarcodeWidget;

public final class SystemMessageCardViewBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so callers reach it as a CardView via the
     * ViewBinding contract.
     */
    @NonNull
    private final CardView rootView;
    /**
     * Each public field is the child view with the matching R2.ViewIds entry, fixed once bind
     * succeeds.
     */
    @NonNull
    public final BarcodeWidget barCodeView;
    @NonNull
    public final View systemHeaderDivider;
    @NonNull
    public final MaterialButton systemMessageAction;
    @NonNull
    public final TextView systemMessageBodyView;
    @NonNull
    public final View systemMessageDividerView;
    @NonNull
    public final ImageView systemMessageFooterImageView;
    @NonNull
    public final LinearLayout systemMessageFooterLayout;
    @NonNull
    public final TextView systemMessageFooterView;
    @NonNull
    public final LinearLayout systemMessageHeaderView;
    @NonNull
    public final MaterialButton systemMessageInfoView;
    @NonNull
    public final TextView systemMessageTitleView;
    @NonNull
    public final ConstraintLayout systemMessageView;

    /**
     * Inflates without a parent, so the root gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static SystemMessageCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Only bind calls this, after every lookup has returned a non-null view, so each argument is
     * guaranteed present.
     */
    private SystemMessageCardViewBinding(@NonNull CardView rootView2, @NonNull BarcodeWidget barCodeView2, @NonNull View systemHeaderDivider2, @NonNull MaterialButton systemMessageAction2, @NonNull TextView systemMessageBodyView2, @NonNull View systemMessageDividerView2, @NonNull ImageView systemMessageFooterImageView2, @NonNull LinearLayout systemMessageFooterLayout2, @NonNull TextView systemMessageFooterView2, @NonNull LinearLayout systemMessageHeaderView2, @NonNull MaterialButton systemMessageInfoView2, @NonNull TextView systemMessageTitleView2, @NonNull ConstraintLayout systemMessageView2) {
        this.rootView = rootView2;
        this.barCodeView = barCodeView2;
        this.systemHeaderDivider = systemHeaderDivider2;
        this.systemMessageAction = systemMessageAction2;
        this.systemMessageBodyView = systemMessageBodyView2;
        this.systemMessageDividerView = systemMessageDividerView2;
        this.systemMessageFooterImageView = systemMessageFooterImageView2;
        this.systemMessageFooterLayout = systemMessageFooterLayout2;
        this.systemMessageFooterView = systemMessageFooterView2;
        this.systemMessageHeaderView = systemMessageHeaderView2;
        this.systemMessageInfoView = systemMessageInfoView2;
        this.systemMessageTitleView = systemMessageTitleView2;
        this.systemMessageView = systemMessageView2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * The caller owns attaching the returned root when attachToParent is false, for example when a
     * RecyclerView adapter adds it itself.
     */
    @NonNull
    public static SystemMessageCardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while
        // the parent, if any, still supplies layout params for the root.
        View root = inflater.inflate(R2.Layout2.system_message_card_view, parent, false);
        // attachToParent true requires a non-null parent; with a null parent the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view inflated from this layout, not only the roots produced by inflate, for
     * example a view already in the hierarchy.
     */
    @NonNull
    public static SystemMessageCardViewBinding bind(@NonNull View rootView2) {
        // i always holds the ID of the lookup in progress; each step updates it just before
        // searching, so that the final error names the missing view.
        int i = R2.ViewIds.barCodeView;
        // findChildViewById returns null when no view with this ID exists under the root; each
        // null check then skips straight to the throw.
        BarcodeWidget barCodeView2 = (BarcodeWidget) ViewBindings.findChildViewById(rootView2, i);
        if (barCodeView2 != null) {
            i = R2.ViewIds.systemHeaderDivider;
            View systemHeaderDivider2 = ViewBindings.findChildViewById(rootView2, i);
            if (systemHeaderDivider2 != null) {
                i = R2.ViewIds.systemMessageAction;
                MaterialButton systemMessageAction2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, i);
                if (systemMessageAction2 != null) {
                    i = R2.ViewIds.systemMessageBodyView;
                    TextView systemMessageBodyView2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                    if (systemMessageBodyView2 != null) {
                        i = R2.ViewIds.systemMessageDividerView;
                        View systemMessageDividerView2 = ViewBindings.findChildViewById(rootView2, i);
                        if (systemMessageDividerView2 != null) {
                            i = R2.ViewIds.systemMessageFooterImageView;
                            ImageView systemMessageFooterImageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, i);
                            if (systemMessageFooterImageView2 != null) {
                                i = R2.ViewIds.systemMessageFooterLayout;
                                LinearLayout systemMessageFooterLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                if (systemMessageFooterLayout2 != null) {
                                    i = R2.ViewIds.systemMessageFooterView;
                                    TextView systemMessageFooterView2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                    if (systemMessageFooterView2 != null) {
                                        i = R2.ViewIds.systemMessageHeaderView;
                                        LinearLayout systemMessageHeaderView2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, i);
                                        if (systemMessageHeaderView2 != null) {
                                            i = R2.ViewIds.systemMessageInfoView;
                                            MaterialButton systemMessageInfoView2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, i);
                                            if (systemMessageInfoView2 != null) {
                                                i = R2.ViewIds.systemMessageTitleView;
                                                TextView systemMessageTitleView2 = (TextView) ViewBindings.findChildViewById(rootView2, i);
                                                if (systemMessageTitleView2 != null) {
                                                    i = R2.ViewIds.systemMessageView;
                                                    ConstraintLayout systemMessageView2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, i);
                                                    if (systemMessageView2 != null) {
                                                        // The root is cast to CardView here, so a root of
                                                        // any other type fails with ClassCastException, but
                                                        // only after all twelve lookups succeed.
                                                        return new SystemMessageCardViewBinding((CardView) rootView2, barCodeView2, systemHeaderDivider2, systemMessageAction2, systemMessageBodyView2, systemMessageDividerView2, systemMessageFooterImageView2, systemMessageFooterLayout2, systemMessageFooterView2, systemMessageHeaderView2, systemMessageInfoView2, systemMessageTitleView2, systemMessageView2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if barCodeView and systemHeaderDivider are found but systemMessageAction is
        // not, i still equals R2.ViewIds.systemMessageAction, and getResourceName turns it into
        // that resource's full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
