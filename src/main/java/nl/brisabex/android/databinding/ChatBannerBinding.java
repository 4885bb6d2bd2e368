package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.brisabex.android.R;

/**
 * A class implementing the {@code ViewBinding} pattern
 * for the `chat_banner.xml` layout.
 */
public final class ChatBannerBinding implements ViewBinding {
    /**
     * The root view of the `chat_banner.xml` layout.
     */
    @NonNull
    private final View rootView;

    /**
     * The image view illustrating the chat banner, `bannerIllustration`.
     */
    @NonNull
    public final ImageView bannerIllustration;

    /**
     * The text view presenting the chat banner's message, `bannerMessage`.
     */
    @NonNull
    public final TextView bannerMessage;

    /**
     * The text view displaying the chat banner's title, `bannerTitle`.
     */
    @NonNull
    public final TextView bannerTitle;

    /**
     * The image view used to close the chat banner, `closeBanner`.
     */
    @NonNull
    public final ImageView closeBanner;

    /**
     * Only bind calls this, and only after every lookup has returned non-null, so all four view
     * fields are never null.
     */
    private ChatBannerBinding(
            @NonNull View rootView,
            @NonNull ImageView bannerIllustration,
            @NonNull TextView bannerMessage,
            @NonNull TextView bannerTitle,
            @NonNull ImageView closeBanner
    ) {
        this.rootView = rootView;
        this.bannerIllustration = bannerIllustration;
        this.bannerMessage = bannerMessage;
        this.bannerTitle = bannerTitle;
        this.closeBanner = closeBanner;
    }

    /**
     * Returns the root view associated with this class.
     *
     * @return
     *      The root view scope.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Associates an existing {@code ChatBannerBinding} instance with the given
     * {@link View} instance.
     *
     * @param rootView
     *      The root view providing the scope.
     * @return
     *      A {@link ChatBannerBinding} instance associated with {@code rootView}.
     */
    @NonNull
    public static ChatBannerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Lookups run in field order. The first missing view skips the rest, and its id is the one
        // reported. The break also skips the return, so the code after the block runs only on
        // failure.
        missingId: {
            id = R.id.bannerIllustration;
            ImageView bannerIllustration = ViewBindings.findChildViewById(rootView, id);
            if (bannerIllustration == null) {
                break missingId;
            }

            id = R.id.bannerMessage;
            TextView bannerMessage = ViewBindings.findChildViewById(rootView, id);
            if (bannerMessage == null) {
                break missingId;
            }

            id = R.id.bannerTitle;
            TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }

            id = R.id.closeBanner;
            ImageView closeBanner = ViewBindings.findChildViewById(rootView, id);
            if (closeBanner == null) {
                break missingId;
            }

            return new ChatBannerBinding(rootView, bannerIllustration, bannerMessage, bannerTitle,
                    closeBanner);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code chat_banner.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_banner.xml} layout.
     * @param parent
     *      The parent of the {@code chat_banner.xml} layout.
     *
     * @return
     *      A {@link ChatBannerBinding} instance inflated over {@code parent}.
     */
    @NonNull
    public static ChatBannerBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // NonNull is not enforced at runtime, so this check throws a named exception before the
        // inflater is reached with a null parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null parent, the two-argument inflate adds the layout's views to parent
        // itself. That is why bind searches parent and why parent becomes this binding's root.
        inflater.inflate(R.layout.chat_banner, parent);
        return bind(parent);
    }
}
