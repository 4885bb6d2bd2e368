/*
 * Runs the share-address button of a chat box. setShareAddressView shows or hides the button
 * according to the feature flag and sends its clicks to onShareAddressClick. With a network
 * connection, a click opens the address list for the share flow as an activity that returns a
 * result, plays a slide-up transition and logs an analytics event. Without a connection, it shows
 * a short Snackbar error on the chat input. The ChatBoxBinding is bound once from the fragment
 * view in the constructor, so that view must already contain the chat box layout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import nl.brisabex.android.fragment.MpFragment;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.address.AddressSelectionFlow;
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper;

import nl.brisabex.android.chat.MessageFeatureFlags;

@StabilityInferred(parameters = 0)
public final class ShareAddressController {
    public static final int $stable = 8;
    @NonNull
    private final ChatBoxBinding binding;
    @NonNull
    private final MpFragment singleConversationFragment;
    @NonNull
    private final MessageFeatureFlags moduleConfig;
    @NonNull
    private final NetworkConnectionUtil networkConnectionUtil;
    @NonNull
    private final SingleConversationAnalyticsHelper analyticsHelper;

    public ShareAddressController(
                    @NonNull MpFragment singleConversationFragment,
                    @NonNull MessageFeatureFlags moduleConfig,
                    @NonNull NetworkConnectionUtil networkConnectionUtil,
                    @NonNull View fragmentView,
                    @NonNull SingleConversationAnalyticsHelper analyticsHelper) {

            // These checks fail fast with the parameter name before any field is assigned.
            Intrinsics.checkNotNullParameter(singleConversationFragment, "singleConversationFragment");
            Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
            Intrinsics.checkNotNullParameter(networkConnectionUtil, "networkConnectionUtil");
            Intrinsics.checkNotNullParameter(fragmentView, "fragmentView");
            Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");

            this.singleConversationFragment = singleConversationFragment;
            this.moduleConfig = moduleConfig;
            this.networkConnectionUtil = networkConnectionUtil;
            this.analyticsHelper = analyticsHelper;

            // fragmentView is used only to create this binding and is not kept.
            ChatBoxBinding chatBoxBinding = ChatBoxBinding.bind(fragmentView);
            Intrinsics.checkNotNullExpressionValue(chatBoxBinding, "bind(...)");

            this.binding = chatBoxBinding;
    }

    private final void onShareAddressClick() {
        // A detached fragment returns null here, and in that case the click does nothing.
        FragmentActivity activity = singleConversationFragment.getActivity();
        if (activity == null) return;

        if (networkConnectionUtil.hasConnection()) {
            Intent intent =
                    AddressSelectionNavigator.INSTANCE
                            .openAddressList(AddressSelectionFlow.SHARE)
                            .putExtra("exit_with_animation", true);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");

            // The activity is started through the fragment, so the result with request code 108
            // comes back to the fragment's onActivityResult.
            singleConversationFragment.startActivityForResult(intent, 108);
            // overridePendingTransition has to follow the start call so that it applies to this
            // transition.
            activity.overridePendingTransition(
                    AppResources.AnimIds.slide_up_in, AppResources.AnimIds.stay);

            analyticsHelper.trackChatEvent(
                    "ChatAction",
                    "ShareAddressClicked");
        } else {
            Snackbar.make(
                            binding.chatInputLayout,
                            activity.getString(AppResources.StringIds.noConnectionError),
                            Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Call this after construction; calling it again only reapplies the visibility and replaces
     * the listener.
     */
    public final void setShareAddressView() {
        ChatBoxBinding it = binding;
        it.shareAddress.setVisibility(
                moduleConfig.getHasAddressSharing() ? View.VISIBLE : View.GONE);
        it.shareAddress.setOnClickListener(view -> onShareAddressClick());
    }
}
