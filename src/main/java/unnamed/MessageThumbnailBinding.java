/*
 * Holds typed references to the views of the msg_thumbnail_you layout: a progress bar, a retry
 * layout with its icon, and a MessagingImageView, all under a root FrameLayout. inflate creates
 * the layout and passes its root to bind. bind looks up each child by ID and builds the binding
 * only when all of them are found; otherwise it throws, naming the first missing ID. Callers then
 * read the public fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import nl.brisabex.android.chat.MessagingImageView;
import nl.brisabex.android.R;

public final class MessageThumbnailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar imageProcessingProgressBar;

    @NonNull
    public final FrameLayout imageRetryLayout;

    @NonNull
    public final MessagingImageView imageThumbnail;

    /**
     * This is the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final FrameLayout imageThumbnailLayout;

    @NonNull
    public final ImageView retryIcon;

    private MessageThumbnailBinding(
        @NonNull final FrameLayout rootView,
        @NonNull final ProgressBar imageProcessingProgressBar,
        @NonNull final FrameLayout imageRetryLayout,
        @NonNull final MessagingImageView imageThumbnail,
        @NonNull final FrameLayout imageThumbnailLayout,
        @NonNull final ImageView retryIcon
    ) {
        this.rootView = rootView;
        this.imageProcessingProgressBar = imageProcessingProgressBar;
        this.imageRetryLayout = imageRetryLayout;
        this.imageThumbnail = imageThumbnail;
        this.imageThumbnailLayout = imageThumbnailLayout;
        this.retryIcon = retryIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageThumbnailBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params by a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageThumbnailBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // attachToRoot stays false even when attaching. This lets parent supply layout params
        // while still returning the layout's own root instead of parent, and the addView call
        // below attaches it. parent must be non-null whenever attachToParent is true, or addView
        // throws a NullPointerException.
        final View root = inflater.inflate(R.layout.msg_thumbnail_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageThumbnailBinding bind(@NonNull final View rootView) {
        // id is updated before each lookup, so after a break it still holds the ID of the view
        // that was not found, which the error message uses.
        int id;
        missingId: {
            id = R.id.imageProcessingProgressBar;
            final ProgressBar imageProcessingProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (imageProcessingProgressBar == null) {
                break missingId;
            }

            id = R.id.imageRetryLayout;
            final FrameLayout imageRetryLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageRetryLayout == null) {
                break missingId;
            }

            id = R.id.imageThumbnail;
            final MessagingImageView imageThumbnail = (MessagingImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThumbnail == null) {
                break missingId;
            }

            // The root itself serves as imageThumbnailLayout and needs no lookup. rootView must be
            // a FrameLayout, or this cast throws ClassCastException.
            final FrameLayout imageThumbnailLayout = (FrameLayout) rootView;

            id = R.id.retryIcon;
            final ImageView retryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (retryIcon == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so no field of the binding is null.
            return new MessageThumbnailBinding((FrameLayout) rootView, imageProcessingProgressBar, imageRetryLayout,
                imageThumbnail, imageThumbnailLayout, retryIcon);
        }
        // Turns the numeric ID into its package:type/entry resource name to make the message
        // readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
