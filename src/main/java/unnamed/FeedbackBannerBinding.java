/*
 * Binds the feedback_banner layout to typed view fields. Both inflate overloads end in bind, which
 * casts the root to BorderFrameLayout and looks up the close and text TextViews by ID. The root
 * view serves as both rootView and the feedback field. If either child is absent, bind throws
 * NullPointerException naming the missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtetec.android.core.ui.layout.BorderFrameLayout;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class FeedbackBannerBinding implements ViewBinding {

    @NonNull
    private final BorderFrameLayout rootView;

    @NonNull
    public final BorderFrameLayout feedback;

    @NonNull
    public final TextView feedbackClose;

    @NonNull
    public final TextView feedbackText;

    @NonNull
    public static FeedbackBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public BorderFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the layout root is what gets bound;
        // attaching is done by hand, and asking to attach with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.feedback_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private FeedbackBannerBinding(@NonNull BorderFrameLayout rootView, @NonNull BorderFrameLayout feedback,
                                 @NonNull TextView feedbackClose, @NonNull TextView feedbackText) {
        this.rootView = rootView;
        this.feedback = feedback;
        this.feedbackClose = feedbackClose;
        this.feedbackText = feedbackText;
    }

    @NonNull
    public static FeedbackBannerBinding bind(@NonNull View rootView) {

        // Throws ClassCastException if the root is not a BorderFrameLayout.
        BorderFrameLayout feedback = (BorderFrameLayout) rootView;

        // id always holds the last ID looked up, so the error names the first missing view; for
        // example, if feedbackClose is found but feedbackText is not, id is R.id.feedbackText.
        int id = R.id.feedbackClose;
        TextView feedbackClose = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (feedbackClose != null) {
            id = R.id.feedbackText;
            TextView feedbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackText != null) {
                return new FeedbackBannerBinding((BorderFrameLayout) rootView, feedback, feedbackClose, feedbackText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
