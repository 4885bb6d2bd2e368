package nl.brisabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.R;
import nl.brisabex.android.chat.banners.ChatBannerWidget;

/**
 * A class implementing the {@code ViewBinding} pattern
 * for the `chat_box_contents.xml` layout.
 */
public final class ChatBoxContentsBinding implements ViewBinding {
    /**
     * The root view of the `chat_box_contents.xml` layout.
     */
    @NonNull
    private final View rootView;

    /**
     * The fragment container for the behaviour tips check, `behaviourTipsCheckFragment`.
     */
    @NonNull
    public final FragmentContainerView behaviourTipsCheckFragment;

    /**
     * The binding of the included canned messages layout, `cannedMessageLayout`.
     */
    @NonNull
    public final StartConversationCannedMessagesBinding cannedMessageLayout;

    /**
     * The car inspection button, `carInspection`.
     */
    @NonNull
    public final MaterialButton carInspection;

    /**
     * The widget to be used for rendering chat banners, `chatBanner`.
     */
    @NonNull
    public final ChatBannerWidget chatBanner;

    /**
     * The main chat input element, `chatInput`.
     */
    @NonNull
    public final EditText chatInput;

    /**
     * The barrier of the chat input, `chatInputBarrier`.
     */
    @NonNull
    public final Barrier chatInputBarrier;

    /**
     * The user's chat box input divider, `chatInputDivider`.
     */
    @NonNull
    public final View chatInputDivider;

    /**
     * The user's chat box input layout, `chatInputLayout`.
     */
    @NonNull
    public final LinearLayout chatInputLayout;

    /**
     * The main chat message send button, `chatInputSend`.
     */
    @NonNull
    public final MaterialButton chatInputSend;

    /**
     * The view stub reserved for the no network bubble, `noNetworkBubble`.
     */
    @NonNull
    public final ViewStub noNetworkBubble;

    /**
     * The payment button associated with this conversation, `paymentButton`.
     */
    @NonNull
    public final MaterialButton paymentButton;

    /**
     * The main chat messages recycler view, `recyclerView`.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The button used to share the user's address, `shareAddress`.
     */
    @NonNull
    public final MaterialButton shareAddress;

    /**
     * The button used to share images from the gallery, `shareFromGallery`.
     */
    @NonNull
    public final MaterialButton shareFromGallery;

    /**
     * The view stub reserved for smart suggestions, `smartSuggestionViewStub`.
     */
    @NonNull
    public final ViewStub smartSuggestionViewStub;

    /**
     * Only bind calls this, after all fifteen lookups have succeeded, so every field is non-null.
     * cannedMessageLayout holds the nested binding, not the included view.
     */
    private ChatBoxContentsBinding(
            @NonNull View rootView,
            @NonNull FragmentContainerView behaviourTipsCheckFragment,
            @NonNull StartConversationCannedMessagesBinding cannedMessageLayout,
            @NonNull MaterialButton carInspection,
            @NonNull ChatBannerWidget chatBanner,
            @NonNull EditText chatInput,
            @NonNull Barrier chatInputBarrier,
            @NonNull View chatInputDivider,
            @NonNull LinearLayout chatInputLayout,
            @NonNull MaterialButton chatInputSend,
            @NonNull ViewStub noNetworkBubble,
            @NonNull MaterialButton paymentButton,
            @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton shareAddress,
            @NonNull MaterialButton shareFromGallery,
            @NonNull ViewStub smartSuggestionViewStub
    ) {
        this.rootView = rootView;
        this.behaviourTipsCheckFragment = behaviourTipsCheckFragment;
        this.cannedMessageLayout = cannedMessageLayout;
        this.carInspection = carInspection;
        this.chatBanner = chatBanner;
        this.chatInput = chatInput;
        this.chatInputBarrier = chatInputBarrier;
        this.chatInputDivider = chatInputDivider;
        this.chatInputLayout = chatInputLayout;
        this.chatInputSend = chatInputSend;
        this.noNetworkBubble = noNetworkBubble;
        this.paymentButton = paymentButton;
        this.recyclerView = recyclerView;
        this.shareAddress = shareAddress;
        this.shareFromGallery = shareFromGallery;
        this.smartSuggestionViewStub = smartSuggestionViewStub;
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
     * Associates an existing {@code ChatBoxContentsBinding} instance with the given
     * {@link View} instance.
     *
     * @param rootView
     *      The root view providing the scope.
     * @return
     *      A {@link ChatBoxContentsBinding} instance associated with {@code rootView}.
     */
    @NonNull
    public static ChatBoxContentsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Lookups follow field order, and the first missing view ends the block with its id kept.
        // A view that exists but has a different type fails on assignment with a
        // ClassCastException, not through this path.
        missingId: {
            id = R.id.behaviourTipsCheckFragment;
            FragmentContainerView behaviourTipsCheckFragment = ViewBindings.findChildViewById(rootView, id);
            if (behaviourTipsCheckFragment == null) {
                break missingId;
            }

            // The included layout is first found as a plain view by its id, then bound with its
            // own binding class.
            id = R.id.cannedMessageLayout;
            View cannedMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (cannedMessageLayout == null) {
                break missingId;
            }
            // This nested bind runs before the remaining lookups, so it completes before
            // carInspection and later views are checked.
            StartConversationCannedMessagesBinding bindingCannedMessageLayout = StartConversationCannedMessagesBinding.bind(cannedMessageLayout);

            id = R.id.carInspection;
            MaterialButton carInspection = ViewBindings.findChildViewById(rootView, id);
            if (carInspection == null) {
                break missingId;
            }

            id = R.id.chatBanner;
            // The custom widget type is matched like any platform view. A view of another class
            // under this id makes the assignment throw.
            ChatBannerWidget chatBanner = ViewBindings.findChildViewById(rootView, id);
            if (chatBanner == null) {
                break missingId;
            }

            id = R.id.chatInput;
            EditText chatInput = ViewBindings.findChildViewById(rootView, id);
            if (chatInput == null) {
                break missingId;
            }

            // The barrier is only a layout helper, but it is still required here. Removing it from
            // the layout makes bind fail.
            id = R.id.chatInputBarrier;
            Barrier chatInputBarrier = ViewBindings.findChildViewById(rootView, id);
            if (chatInputBarrier == null) {
                break missingId;
            }

            id = R.id.chatInputDivider;
            View chatInputDivider = ViewBindings.findChildViewById(rootView, id);
            if (chatInputDivider == null) {
                break missingId;
            }

            id = R.id.chatInputLayout;
            LinearLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatInputLayout == null) {
                break missingId;
            }

            id = R.id.chatInputSend;
            MaterialButton chatInputSend = ViewBindings.findChildViewById(rootView, id);
            if (chatInputSend == null) {
                break missingId;
            }

            // Both stubs must still be in the hierarchy when bind runs. An inflated ViewStub
            // removes itself from its parent, so binding afterwards can fail this lookup.
            id = R.id.noNetworkBubble;
            ViewStub noNetworkBubble = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkBubble == null) {
                break missingId;
            }

            id = R.id.paymentButton;
            MaterialButton paymentButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.shareAddress;
            MaterialButton shareAddress = ViewBindings.findChildViewById(rootView, id);
            if (shareAddress == null) {
                break missingId;
            }

            id = R.id.shareFromGallery;
            MaterialButton shareFromGallery = ViewBindings.findChildViewById(rootView, id);
            if (shareFromGallery == null) {
                break missingId;
            }

            id = R.id.smartSuggestionViewStub;
            ViewStub smartSuggestionViewStub = ViewBindings.findChildViewById(rootView, id);
            if (smartSuggestionViewStub == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. Several parameters
            // share a type, so a swap would still compile.
            return new ChatBoxContentsBinding(rootView, behaviourTipsCheckFragment,
                    bindingCannedMessageLayout, carInspection, chatBanner, chatInput,
                    chatInputBarrier, chatInputDivider, chatInputLayout, chatInputSend,
                    noNetworkBubble, paymentButton, recyclerView, shareAddress, shareFromGallery,
                    smartSuggestionViewStub);
        }
        // Reached only through a break. id still holds the first missing view's id at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a new instance of {@code chat_box_contents.xml} over the
     * existing hierarchy.
     *
     * @param inflater
     *      The inflater to use to acquire the {@code chat_box_contents.xml} layout.
     * @param parent
     *      The parent of the {@code chat_box_contents.xml} layout.
     *
     * @return
     *      A {@link ChatBoxContentsBinding} instance inflated over {@code parent}.
     */
    @NonNull
    public static ChatBoxContentsBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // NonNull is not enforced at runtime, so a null parent is rejected here with a named
        // exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the views directly to parent, so bind searches parent
        // and parent becomes the root.
        inflater.inflate(R.layout.chat_box_contents, parent);
        return bind(parent);
    }
}
