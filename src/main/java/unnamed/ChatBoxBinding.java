/*
 * Binds the chat box layout: the input row, send and action buttons, message list, banner, two
 * view stubs, a fragment container and a nested canned-messages binding, all held as typed final
 * fields. inflate adds the layout's views directly into a given parent and then binds that parent,
 * so the binding's root is the parent itself rather than a new view. bind looks up each child by
 * id in a fixed order, stops at the first one that is absent, and throws with that view's resource
 * name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import nl.brisabex.android.chat.banners.ChatBannerWidget;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatBoxBinding implements ViewBinding {
    /**
     * The view passed to bind. When the binding is created through inflate, this is the parent
     * container, not a view made from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final FragmentContainerView behaviourTipsCheckFragment;

    /**
     * A binding of its own, built from the child view by CannedMessagesBinding.bind, so its inner
     * views are reached through it.
     */
    @NonNull
    public final CannedMessagesBinding cannedMessageLayout;

    @NonNull
    public final MaterialButton carInspection;

    @NonNull
    public final ChatBannerWidget chatBanner;

    @NonNull
    public final EditText chatInput;

    @NonNull
    public final Barrier chatInputBarrier;

    @NonNull
    public final View chatInputDivider;

    @NonNull
    public final LinearLayout chatInputLayout;

    @NonNull
    public final MaterialButton chatInputSend;

    @NonNull
    public final MaterialButton largeItemsButton;

    /**
     * Stubs are held unexpanded; whatever they later inflate is not part of this binding.
     */
    @NonNull
    public final ViewStub noNetworkBubble;

    @NonNull
    public final MaterialButton paymentButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton shareAddress;

    @NonNull
    public final MaterialButton shareFromGallery;

    @NonNull
    public final ViewStub smartSuggestionViewStub;

    /**
     * Takes views that bind has already found and does no checks of its own.
     */
    private ChatBoxBinding(@NonNull View rootView,
            @NonNull FragmentContainerView behaviourTipsCheckFragment,
            @NonNull CannedMessagesBinding cannedMessageLayout, @NonNull MaterialButton carInspection,
            @NonNull ChatBannerWidget chatBanner, @NonNull EditText chatInput,
            @NonNull Barrier chatInputBarrier, @NonNull View chatInputDivider,
            @NonNull LinearLayout chatInputLayout, @NonNull MaterialButton chatInputSend,
            @NonNull MaterialButton largeItemsButton, @NonNull ViewStub noNetworkBubble,
            @NonNull MaterialButton paymentButton, @NonNull RecyclerView recyclerView,
            @NonNull MaterialButton shareAddress, @NonNull MaterialButton shareFromGallery,
            @NonNull ViewStub smartSuggestionViewStub) {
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
        this.largeItemsButton = largeItemsButton;
        this.noNetworkBubble = noNetworkBubble;
        this.paymentButton = paymentButton;
        this.recyclerView = recyclerView;
        this.shareAddress = shareAddress;
        this.shareFromGallery = shareFromGallery;
        this.smartSuggestionViewStub = smartSuggestionViewStub;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBoxBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step first stores in id the id it is about to look up, so after a break id names
        // the missing view. A break leaves the block and skips the return below.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one in
            // this sequence is reported.
            id = AppResourceIds3.Id.behaviourTipsCheckFragment;
            FragmentContainerView behaviourTipsCheckFragment = ViewBindings.findChildViewById(rootView, id);
            if (behaviourTipsCheckFragment == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.cannedMessageLayout;
            // Fetched as a plain View because it is wrapped in its own binding next rather than
            // stored directly.
            View cannedMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (cannedMessageLayout == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything the nested bind throws ends this
            // method before later ids are checked.
            CannedMessagesBinding binding_cannedMessageLayout = CannedMessagesBinding.bind(cannedMessageLayout);

            id = AppResourceIds3.Id.carInspection;
            MaterialButton carInspection = ViewBindings.findChildViewById(rootView, id);
            if (carInspection == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.chatBanner;
            ChatBannerWidget chatBanner = ViewBindings.findChildViewById(rootView, id);
            if (chatBanner == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.chatInput;
            EditText chatInput = ViewBindings.findChildViewById(rootView, id);
            if (chatInput == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.chatInputBarrier;
            Barrier chatInputBarrier = ViewBindings.findChildViewById(rootView, id);
            if (chatInputBarrier == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.chatInputDivider;
            View chatInputDivider = ViewBindings.findChildViewById(rootView, id);
            if (chatInputDivider == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.chatInputLayout;
            LinearLayout chatInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatInputLayout == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.chatInputSend;
            MaterialButton chatInputSend = ViewBindings.findChildViewById(rootView, id);
            if (chatInputSend == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.largeItemsButton;
            MaterialButton largeItemsButton = ViewBindings.findChildViewById(rootView, id);
            if (largeItemsButton == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.noNetworkBubble;
            // Found as a ViewStub, so this lookup succeeds only while the stub has not yet been
            // inflated and replaced in the hierarchy.
            ViewStub noNetworkBubble = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkBubble == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.paymentButton;
            MaterialButton paymentButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentButton == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.shareAddress;
            MaterialButton shareAddress = ViewBindings.findChildViewById(rootView, id);
            if (shareAddress == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.shareFromGallery;
            MaterialButton shareFromGallery = ViewBindings.findChildViewById(rootView, id);
            if (shareFromGallery == null) {
                break missingId;
            }

            id = AppResourceIds3.Id.smartSuggestionViewStub;
            ViewStub smartSuggestionViewStub = ViewBindings.findChildViewById(rootView, id);
            if (smartSuggestionViewStub == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view.
            return new ChatBoxBinding(rootView, behaviourTipsCheckFragment, binding_cannedMessageLayout,
                    carInspection, chatBanner, chatInput, chatInputBarrier, chatInputDivider,
                    chatInputLayout, chatInputSend, largeItemsButton, noNetworkBubble, paymentButton,
                    recyclerView, shareAddress, shareFromGallery, smartSuggestionViewStub);
        }
        // Converts the numeric id to its resource name for the message. getResourceName throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", before the inflater is used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the layout to parent, so its views become children of
        // parent and the returned view is not used.
        inflater.inflate(AppResourceIds3.Layout2.chat_box_contents, parent);
        // Binds parent rather than the inflated view, since the lookups search among the views
        // just added to it.
        return bind(parent);
    }
}
